// Stand-in for the GiraffePlayer library's player (not served on the reachable registries):
// configPlayer(...)...play(url) starts it with the url and title; it plays nothing and shows both.
package tcking.github.com.giraffeplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class GiraffePlayerActivity extends Activity {

    public static Config configPlayer(Activity activity) {
        return new Config(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("title") + "\n" + getIntent().getStringExtra("url"));
        setContentView(text);
    }

    public static class Config {
        private Activity activity;
        private String title;

        private Config(Activity activity) {
            this.activity = activity;
        }

        /**
         * These three setters ignore their argument in this stub, whereas GiraffePlayer's Config
         * hands each setting on to the player it starts.
         */
        public Config setScaleType(String scaleType) {
            return this;
        }

        public Config setDefaultRetryTime(long retryTime) {
            return this;
        }

        public Config setFullScreenOnly(boolean fullScreenOnly) {
            return this;
        }

        public Config setTitle(String title) {
            this.title = title;
            return this;
        }

        public void play(String url) {
            Intent intent = new Intent(activity, GiraffePlayerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            activity.startActivity(intent);
        }
    }
}
