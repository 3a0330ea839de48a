// Stand-in for the fancybuttons library's FancyButton (not served on the reachable registries): a
// plain Button that shows the text the layout gives it.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FancyButton extends Button {

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
