/*
 * Pins down DataHelper's conversions and shows that a DeranaMediaController stays on screen after
 * the timeout that hides the stock MediaController.
 */
package com.cyvotia.tv.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cyvotia.tv.phone.helper.DataHelper;
import com.cyvotia.tv.phone.utils.DeranaMediaController;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    @Config(qualifiers = "hdpi")
    public void dataHelperConvertsForItsCallers() {
        // The hdpi qualifier gives density 1.5, so 10 dp becomes 15 px.
        assertEquals(15, DataHelper.getPixelFromDp(RuntimeEnvironment.getApplication(), 10));
        // Thousands are grouped with commas and two decimals are always shown.
        assertEquals("1,234.50", DataHelper.getAmount("1234.5"));
        // "-0" comes out as "0.00", without a minus sign.
        assertEquals("0.00", DataHelper.getAmount("-0"));
        // A double input is rounded to two places, so 12.345 gives "12.35".
        assertEquals("12.35", DataHelper.getAmount(12.345));
        // Numbers below ten are padded to two digits; 12 is left as it is.
        assertEquals("05", DataHelper.getNumber(5));
        assertEquals("12", DataHelper.getNumber(12));
        // Spaces become %20, not the "+" that URLEncoder.encode writes.
        assertEquals("my%20show%20name", DataHelper.urlEncoder("my show name"));
    }

    /**
     * Shows the controller with a 3000 ms timeout, then advances the main looper 5 seconds, past
     * that timeout.
     */
    private static MediaController shownFor3Seconds(MediaController controller, Activity activity) {
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        controller.setMediaPlayer(new VideoView(activity));
        controller.setAnchorView(anchor);
        controller.show(3000);
        // Runs the delayed hide that the stock controller posts when its timeout ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return controller;
    }

    @Test
    public void mediaControllerStaysShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The same 3-second show leaves the Derana controller visible but hides the stock one.
        assertTrue(shownFor3Seconds(new DeranaMediaController(activity), activity).isShowing());
        assertFalse(shownFor3Seconds(new MediaController(activity), activity).isShowing());
    }
}
