// Stand-in for the phone's launcher, with Robolectric as the host: it starts the media-server
// stand-in, then the Application and each launcher activity that the manifest names, lets the
// background loads finish, prints each screen's header and the items of each grid, and writes a
// screenshot of each to target/start/.
package com.cyvotia.tv.phone.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        MediaServer server = MediaServer.start();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Unlike a phone's launcher, which starts the one entry the user taps, this starts
            // every launcher activity the manifest names, one after another, each with the
            // launcher intent addressed to it.
            for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
                Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup().get();
                // The loads run on AsyncTask's threads and the images come through Picasso: give both time.
                for (int i = 0; i < 40; i++) {
                    // Each screen gets 40 rounds of 50 ms sleep and 100 ms of looper time, so 2 s
                    // of wall time and 4 s of main-looper time; anything unloaded by then is
                    // printed and captured unfinished.
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                View content = activity.getWindow().getDecorView();
                System.out.println("== " + screen.getSimpleName());
                print(content, "");
                File shot = new File("target/start/" + screen.getSimpleName() + ".png");
                shot.getParentFile().mkdirs();
                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                content.draw(new Canvas(bitmap));
                try (OutputStream out = new FileOutputStream(shot)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   screenshot: " + shot.getPath());
            }
        } finally {
            server.stop();
        }
    }

    /** Prints the texts that a view shows, and for each grid or strip the texts of its items. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> grid = (AdapterView<?>) view;
            Adapter adapter = grid.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + ": " + count + " items");
            for (int i = 0; i < count; i++) {
                List<String> texts = new ArrayList<String>();
                texts(adapter.getView(i, null, grid), texts);
                System.out.println(indent + "  " + (i + 1) + ". " + (texts.isEmpty() ? "(image)" : String.join(" / ", texts)));
            }
        } else if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
