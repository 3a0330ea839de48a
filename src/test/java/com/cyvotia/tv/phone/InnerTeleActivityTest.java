/*
 * Drives InnerTeleActivity against the test server for programmes 1001 and 1002, checking the
 * heading, tracker log, tabs, ad gallery and which player each episode tap starts, with and
 * without the YouTube app. Episode positions 0 to 6 of 1001 cover one case each: an mp4, an
 * unsupported video, a playlist, a single video, Dailymotion, Vimeo and a YouTube id. Intents
 * produced by taps are then launched in DailyMotionActivity and MainGalleryView, so the extras are
 * checked from tap to screen.
 */
package com.cyvotia.tv.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import tcking.github.com.giraffeplayer.GiraffePlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class InnerTeleActivityTest {
    @Rule
    public Screens screens = new Screens();

    /**
     * Opens the screen with the programID and programName extras it reads.
     */
    private static InnerTeleActivity open(String programID, String programName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InnerTeleActivity.class)
                .putExtra("programID", programID).putExtra("programName", programName);
        return Screens.launch(InnerTeleActivity.class, intent);
    }

    /** What a tap on episode position starts, or null. */
    private static Intent tapEpisode(InnerTeleActivity activity, int position) {
        // The view argument is null and the position doubles as the id; nextStarted gives null
        // when the tap started nothing.
        activity.teleGridView.performItemClick(null, position, position);
        return Screens.nextStarted(activity);
    }

    @Test
    public void programmePageSwapsTabsAndShowsAlbumsAndAds() {
        InnerTeleActivity activity = open("1001", "Morning Story");
        assertEquals("Morning Story", activity.heading.getText().toString());
        // The first Tracker log line is the screen view named after the programme.
        assertEquals("screenview: Morning Story", ShadowLog.getLogsForTag("Tracker").get(0).msg);
        assertEquals(7, activity.teleGridView.getAdapter().getCount());
        assertEquals("Episode 1 (mp4)", Screens.texts(activity.teleGridView, R.id.inner_cat_tele_txt).get(0));
        // The album tab is shown because programme 1001 has two albums.
        assertEquals(View.VISIBLE, activity.teleTxtTwo.getVisibility());
        assertEquals(Arrays.asList("Morning Story shoot", "Morning Story party"), Screens.texts(activity.teleGallery, R.id.inner_cat_txt));

        activity.teleTxtTwo.performClick();
        assertEquals(View.VISIBLE, activity.teleGallery.getVisibility());
        assertEquals(View.GONE, activity.teleGridView.getVisibility());
        // The selected tab turns red, #cd181f, and the other goes back to white.
        assertEquals(Color.parseColor("#cd181f"), activity.teleTxtTwo.getCurrentTextColor());
        assertEquals(Color.WHITE, activity.teleTxtOne.getCurrentTextColor());
        activity.teleTxtOne.performClick();
        assertEquals(View.GONE, activity.teleGallery.getVisibility());
        assertEquals(View.VISIBLE, activity.teleGridView.getVisibility());
        assertEquals(Color.parseColor("#cd181f"), activity.teleTxtOne.getCurrentTextColor());

        // Two ads; tapping the first opens its banner address.
        assertEquals(2, activity.addGallery.getAdapter().getCount());
        activity.addGallery.performItemClick(null, 0, 0);
        assertEquals("https://shop.example/three", Screens.nextStarted(activity).getDataString());
    }

    @Test
    public void albumTabStaysHiddenWithoutAlbums() {
        InnerTeleActivity activity = open("1002", "Village Tales");
        // Programme 1002 has two episodes and no albums, so the album tab stays gone and its
        // gallery never gets an adapter.
        assertEquals(2, activity.teleGridView.getAdapter().getCount());
        assertEquals(View.GONE, activity.teleTxtTwo.getVisibility());
        assertNull(activity.teleGallery.getAdapter());
    }

    @Test
    public void episodeTapPicksAPlayerWithoutTheYouTubeApp() {
        InnerTeleActivity activity = open("1001", "Morning Story");

        // An mp4 episode goes to GiraffePlayerActivity with the file as "url" and the episode name
        // as "title".
        Intent mp4 = tapEpisode(activity, 0);
        assertEquals(GiraffePlayerActivity.class.getName(), mp4.getComponent().getClassName());
        assertEquals("episode-5001.mp4", mp4.getStringExtra("url"));
        assertEquals("Episode 1 (mp4)", mp4.getStringExtra("title"));

        // Position 1 starts nothing and only shows a toast.
        assertNull(tapEpisode(activity, 1));
        assertEquals("Video is not supported", ShadowToast.getTextOfLatestToast());

        // A playlist opens its YouTube playlist address whether or not the app is installed.
        assertEquals("https://www.youtube.com/playlist?list=PL5003", tapEpisode(activity, 2).getDataString());
        assertEquals("ytv://vid5004", tapEpisode(activity, 3).getDataString());
        // Without the YouTube app, the Dailymotion episode starts nothing.
        assertNull(tapEpisode(activity, 4));
        // Vimeo builds the player address from the id, so 5006 becomes
        // player.vimeo.com/video/5006.
        Intent vimeo = tapEpisode(activity, 5);
        assertEquals(VimeoActivity.class.getName(), vimeo.getComponent().getClassName());
        assertEquals("https://player.vimeo.com/video/5006", vimeo.getStringExtra("url"));
        assertEquals("ytv://yt5007", tapEpisode(activity, 6).getDataString());
    }

    @Test
    public void episodeTapPicksAPlayerWithTheYouTubeApp() {
        // Installs the fake YouTube package that ListViewActivityTest builds, which changes how
        // the Dailymotion and YouTube id episodes are handled.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(ListViewActivityTest.youTubeApp());
        InnerTeleActivity activity = open("1001", "Morning Story");

        assertEquals("https://www.youtube.com/playlist?list=PL5003", tapEpisode(activity, 2).getDataString());
        assertEquals("ytv://vid5004", tapEpisode(activity, 3).getDataString());
        // With the app present, the Dailymotion episode opens DailyMotionActivity with just the id
        // x5005.
        Intent dailyMotion = tapEpisode(activity, 4);
        assertEquals(DailyMotionActivity.class.getName(), dailyMotion.getComponent().getClassName());
        assertEquals("x5005", dailyMotion.getStringExtra("url"));
        assertEquals(VimeoActivity.class.getName(), tapEpisode(activity, 5).getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=yt5007", tapEpisode(activity, 6).getDataString());

        // videoAddress puts a bare id after the embed address.
        assertEquals("https://www.dailymotion.com/embed/video/x5005", loadedAddress(Screens.launch(DailyMotionActivity.class, dailyMotion)));
        // Where the id could not be cut out, the whole address is shown.
        dailyMotion.putExtra("url", "https://www.dailymotion.com/video/x77");
        assertEquals("https://www.dailymotion.com/video/x77", loadedAddress(Screens.launch(DailyMotionActivity.class, dailyMotion)));
    }

    /**
     * The WebView is the only child of the content frame, because VimeoActivity sets it as the
     * whole content view.
     */
    private static String loadedAddress(Activity player) {
        ViewGroup content = (ViewGroup) player.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void albumTapShowsItsPhotos() {
        InnerTeleActivity activity = open("1001", "Morning Story");
        // Tapping album position 1 opens MainGalleryView with "derana" as "type" and album id 602
        // as "cat".
        activity.teleGallery.performItemClick(null, 1, 1);
        Intent album = Screens.nextStarted(activity);
        assertEquals(MainGalleryView.class.getName(), album.getComponent().getClassName());
        assertEquals("derana", album.getStringExtra("type"));
        assertEquals("602", album.getStringExtra("cat"));

        // Launching that intent fills the grid with album 602's two photos.
        MainGalleryView photos = Screens.launch(MainGalleryView.class, album);
        GridView grid = (GridView) photos.findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());
    }
}
