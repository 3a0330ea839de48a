/*
 * Robolectric tests of the category list screen and the live-video screen, each run against the
 * local media server that the Screens rule starts before every test and that serve() restarts with
 * changed data. Screens.launch builds an activity and idles the main looper, so the results of the
 * background loads are on screen before anything is asserted. Screens.nextStarted then takes the
 * started intents off the activity one at a time, so each tap's intent is checked in the order it
 * was started. The live tests show which address WatchLiveActivity starts, depending on whether
 * the YouTube package is installed and whether the data holds a you_tag.
 */
package com.cyvotia.tv.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;

import com.cyvotia.tv.phone.host.MediaServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListViewActivityTest {
    @Rule
    public Screens screens = new Screens();

    /**
     * For each indicator child in order, gives the resource id its background drawable was created
     * from. With three gallery items and the first one selected, this reads white, black, black.
     * Every child must be an ImageView, or the cast throws.
     */
    private static List<Integer> dots(ListViewActivity activity) {
        List<Integer> dots = new ArrayList<Integer>();
        for (int i = 0; i < activity.galleryIndicator.getChildCount(); i++) {
            ImageView dot = (ImageView) activity.galleryIndicator.getChildAt(i);
            dots.add(shadowOf(dot.getBackground()).getCreatedFromResId());
        }
        return dots;
    }

    @Test
    public void launcherShowsCategory334WithGalleryDotsAndAds() {
        // A null intent carries no catID or catName extra, so the screen falls back to its default
        // category and the default header.
        ListViewActivity activity = Screens.launch(ListViewActivity.class, null);

        assertEquals("Tele Katha", activity.headerText.getText().toString());
        assertEquals(Arrays.asList("Morning Story", "Village Tales", "City Lights", "Family Ties"),
                Screens.texts(activity.listView, R.id.list_element_text));
        assertEquals(3, activity.gallery.getAdapter().getCount());
        // Three gallery items give three dots, and only the dot for the selected first item is
        // white.
        assertEquals(Arrays.asList(R.drawable.white, R.drawable.black, R.drawable.black), dots(activity));

        activity.gallery.setSelection(2);
        // Idling lets any work posted to the main looper by the selection change run before the
        // dots are read again.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(R.drawable.black, R.drawable.black, R.drawable.white), dots(activity));

        assertEquals(2, activity.addGallery.getAdapter().getCount());
        // Position 1 is the second of the two banners, so the started intent should view the
        // second banner's link.
        activity.addGallery.performItemClick(null, 1, 1);
        // Takes the next started intent off the shadow's queue, so the later read at the programme
        // tap sees only the programme intent.
        Intent banner = Screens.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertEquals("https://shop.example/two", banner.getDataString());

        // Position 1 is the second programme, Village Tales, which is expected to carry id 1002 to
        // InnerTeleActivity.
        activity.listView.performItemClick(null, 1, 1);
        Intent programme = Screens.nextStarted(activity);
        assertEquals(InnerTeleActivity.class.getName(), programme.getComponent().getClassName());
        assertEquals("1002", programme.getStringExtra("programID"));
        assertEquals("Village Tales", programme.getStringExtra("programName"));
    }

    @Test
    public void extrasPickTheCategoryAndTheTrackedHeader() {
        // A catID extra picks category 335 instead of the default, and catName supplies both the
        // header and the tracked screen name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListViewActivity.class)
                .putExtra("catID", "335").putExtra("catName", "Reality Shows");
        ListViewActivity activity = Screens.launch(ListViewActivity.class, intent);
        assertEquals("Reality Shows", activity.headerText.getText().toString());
        assertEquals(Arrays.asList("Dream Star", "Pageant Night"), Screens.texts(activity.listView, R.id.list_element_text));
        // The Tracker stub logs each hit as "type: screen name" under the tag Tracker, so the
        // first entry shows that the screen name was set from catName before the hit was sent.
        assertEquals("screenview: Reality Shows", ShadowLog.getLogsForTag("Tracker").get(0).msg);

        // Extras without a name keep the default header.
        intent.removeExtra("catName");
        // The same intent still carries catID 335, so the list keeps its two items and only the
        // header reverts.
        activity = Screens.launch(ListViewActivity.class, intent);
        assertEquals("Tele Katha", activity.headerText.getText().toString());
        assertEquals(2, activity.listView.getAdapter().getCount());
    }

    @Test
    public void liveButtonPlaysTheLiveTag() {
        ListViewActivity activity = Screens.launch(ListViewActivity.class, null);
        // click walks the decor view tree for a TextView showing "Live" and calls performClick on
        // it. The assertion fails if no such view exists or if no click listener ran.
        assertTrue(Screens.click(activity.getWindow().getDecorView(), "Live"));
        Intent live = Screens.nextStarted(activity);
        assertEquals(WatchLiveActivity.class.getName(), live.getComponent().getClassName());

        WatchLiveActivity watch = Screens.launch(WatchLiveActivity.class, live);
        assertEquals("ytv://live7000", Screens.nextStarted(watch).getDataString());
        assertTrue(watch.isFinishing());

        // Once the package is installed, the YouTubeApiServiceUtil stub's getPackageInfo lookup
        // succeeds and reports SUCCESS. The same tag then becomes a youtube.com watch address.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youTubeApp());
        watch = Screens.launch(WatchLiveActivity.class, live);
        assertEquals("https://www.youtube.com/watch?v=live7000", Screens.nextStarted(watch).getDataString());
    }

    @Test
    public void liveWithoutATagStartsNoPlayer() throws Exception {
        // Without you_tag, the server answers the you_tag query with an empty JSON object instead
        // of one holding a tag.
        JSONObject data = MediaServer.data();
        data.remove("you_tag");
        // This must run before the launch, because the screen loads the tag when it is created.
        screens.serve(data);

        WatchLiveActivity watch = Screens.launch(WatchLiveActivity.class, null);
        // A null result means no activity was started at all.
        assertNull(Screens.nextStarted(watch));
        assertEquals("Live video is not available", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only the package name is set, because that is all the stub's getPackageInfo lookup matches
     * on.
     */
    static PackageInfo youTubeApp() {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.google.android.youtube";
        return app;
    }
}
