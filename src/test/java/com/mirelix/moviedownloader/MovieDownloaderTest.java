/*
 * Robolectric tests that cover launching the app, the download button, the movie list and tapping
 * a list row. The two navigation tests depend on the InterstitialAd stub, whose load and close
 * callbacks only run when the main looper idles. The first action therefore starts nothing until
 * idle() lets onAdClosed fire. A second action starts its activity without any idling.
 */
package com.mirelix.moviedownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MovieDownloaderTest
{
    /**
     * Shared by every test: started records each activity the app starts, and
     * getNextStartedActivity returns them oldest first, or null if none is waiting.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication started = shadowOf(app);

    private void idle()
    {
        // Runs the tasks posted to the main looper, which is where the stub's ad load and its
        // onAdClosed callback take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStarts()
    {
        // Also checks that the manifest's launcher entry resolves to MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are attached
        // and isShown() can be true.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Button download = main.findViewById(R.id.mvDownload);
        assertTrue(download.isShown());
        assertEquals("Download Movies", download.getText().toString());
    }

    @Test
    public void downloadOpensListAfterAdThenAtOnce()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mvDownload.performClick();
        // Nothing has started yet, because the click waits for the ad to close.
        assertNull(started.getNextStartedActivity());
        idle();
        assertEquals(MovieName_get.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
        // No idle() this time, so this start does not wait for an ad callback.
        main.mvDownload.performClick();
        assertEquals(MovieName_get.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsNamesInOrder()
    {
        MovieName_get list = Robolectric.buildActivity(MovieName_get.class).setup().get();
        ListView lv = list.findViewById(R.id.movie_lv_search);
        // The list is expected to hold 11 entries, and each row must equal names at the same
        // index.
        assertEquals(11, lv.getCount());
        for (int i = 0; i < 11; i++)
        {
            assertEquals(list.names[i], lv.getItemAtPosition(i));
        }
        // getChildAt only works here because setup() has laid out the rows.
        assertEquals(list.names[0], ((TextView) lv.getChildAt(0)).getText().toString());
    }

    @Test
    public void tapOpensRowLinkAfterAdThenAtOnce()
    {
        MovieName_get list = Robolectric.buildActivity(MovieName_get.class).setup().get();
        ListView lv = list.findViewById(R.id.movie_lv_search);
        // Taps position 2 with id 2 and no row view. The expected links pin which URL each
        // position opens: position 2 gives video3 and position 7 gives video4.
        lv.performItemClick(null, 2, 2);
        assertNull(started.getNextStartedActivity());
        idle();
        Intent view = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://files.example/video3.mp4?dl=0", view.getDataString());
        lv.performItemClick(null, 7, 7);
        assertEquals("https://files.example/video4.mp4?dl=0", started.getNextStartedActivity().getDataString());
    }
}
