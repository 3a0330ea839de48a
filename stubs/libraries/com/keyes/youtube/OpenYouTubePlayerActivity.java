// Stand-in for the OpenYouTubePlayer library's player (not served on the reachable registries): it
// plays nothing and shows the ytv:// address it was started with.
package com.keyes.youtube;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OpenYouTubePlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getDataString());
        setContentView(text);
    }
}
