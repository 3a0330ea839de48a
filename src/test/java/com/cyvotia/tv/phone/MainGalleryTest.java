/*
 * Robolectric tests of the gallery screens, run against the local media server that the Screens
 * rule starts for each test. MainGallery lists the categories it loads, and a tap on one starts
 * GalleryView with the category's name as the title extra. The same tap also stores the chosen
 * category on the application, which is cast to CommonValues. The second test checks that a title
 * extra replaces the default "Gallery" heading.
 */
package com.cyvotia.tv.phone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.cyvotia.tv.phone.models.Category;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainGalleryTest {
    @Rule
    public Screens screens = new Screens();

    @Test
    public void categoryTapShowsItsImages() {
        MainGallery gallery = Screens.launch(MainGallery.class, null);
        assertEquals("Gallery", ((TextView) gallery.findViewById(R.id.headerText)).getText().toString());
        GridView categories = (GridView) gallery.findViewById(R.id.grid_view);
        assertEquals(Arrays.asList("Awards Night", "Studio Tour", "New Year Festival"), Screens.texts(categories, R.id.cat_txt));

        // Position 1 is the second category, Studio Tour, so the title extra and the stored
        // selection should both name it.
        categories.performItemClick(null, 1, 1);
        Intent images = Screens.nextStarted(gallery);
        assertEquals(GalleryView.class.getName(), images.getComponent().getClassName());
        assertEquals("Studio Tour", images.getStringExtra("title"));
        // The application object doubles as CommonValues, so the tap's selection is held app-wide
        // alongside the intent extra.
        Category selected = ((CommonValues) RuntimeEnvironment.getApplication()).getSelectedCatgory();
        assertEquals("Studio Tour", selected.getCategoryName());

        // GalleryView is launched with the exact intent the tap produced, so it sees the same
        // extras a real tap would pass.
        GalleryView view = Screens.launch(GalleryView.class, images);
        assertEquals("Studio Tour", ((TextView) view.findViewById(R.id.headerText)).getText().toString());
        GridView grid = (GridView) view.findViewById(R.id.grid_view);
        // Two image items are expected for Studio Tour once the launch has idled the looper.
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void titleExtraReplacesTheHeading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainGallery.class).putExtra("title", "Events");
        MainGallery gallery = Screens.launch(MainGallery.class, intent);
        assertEquals("Events", ((TextView) gallery.findViewById(R.id.headerText)).getText().toString());
    }
}
