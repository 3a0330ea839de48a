/*
 * Checks that a failed background load ends in an error dialog whose heading names the failure.
 * One test opens a real screen while the Screens rule makes the server refuse connections. The
 * other runs a bare AsyncTaskHelper whose onBackground throws a given exception, idles the main
 * looper, then reads the latest dialog. Together they map JSONException to "Data error",
 * NoInternetException to "No internet", and ServiceUnreachableException or any other IOException
 * to "Service unavailable".
 */
package com.cyvotia.tv.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.cyvotia.tv.phone.exception.NoInternetException;
import com.cyvotia.tv.phone.exception.ServiceUnreachableException;
import com.cyvotia.tv.phone.helper.AsyncTaskHelper;

import java.io.IOException;

import org.json.JSONException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {
    @Rule
    public Screens screens = new Screens();

    /**
     * Reads the text of the R.id.heading view that each error dialog carries.
     */
    private static String heading(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.heading)).getText().toString();
    }

    @Test
    public void failedLoadShowsServiceDownAndOkClosesIt() {
        // A refused connection is what readJsonFromUrl turns into ServiceUnreachableException, so
        // the screen's load fails that way.
        screens.refuse();
        Screens.launch(ListViewActivity.class, null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Service unavailable", heading(dialog));
        assertEquals("The service cannot be reached right now. Please try again later.",
                ((TextView) dialog.findViewById(R.id.error)).getText().toString());
        // The OK button must dismiss the dialog by itself.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The dialog heading that a load failing with this exception ends in. */
    private static String headingFor(final Exception failure) {
        // A bare Activity, so the dialog comes from AsyncTaskHelper alone and not from any screen
        // of the app.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AsyncTaskHelper task = new AsyncTaskHelper(activity);
        task.setOnBackgroundListener(new AsyncTaskHelper.OnBackgroundTaskListener() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onBackground(String... params) throws IOException, JSONException {
                // The casts pick the checked exception onBackground may throw, so every argument
                // must be a JSONException or an IOException; any other type fails with
                // ClassCastException.
                if (failure instanceof JSONException) {
                    throw (JSONException) failure;
                }
                throw (IOException) failure;
            }

            @Override
            public void onPostExecute() {
            }
        });
        task.execute();
        // Runs the work posted back to the main thread, so the dialog exists before it is read.
        ShadowLooper.idleMainLooper();
        return heading(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachFailureHasItsOwnDialog() {
        assertEquals("Data error", headingFor(new JSONException("bad")));
        assertEquals("No internet", headingFor(new NoInternetException("no host")));
        assertEquals("Service unavailable", headingFor(new ServiceUnreachableException("refused")));
        // A plain IOException that is neither subclass lands in the same dialog as a refused
        // connection.
        assertEquals("Service unavailable", headingFor(new IOException("reset")));
    }
}
