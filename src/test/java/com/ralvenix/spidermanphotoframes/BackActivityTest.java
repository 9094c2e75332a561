/*
 * Drives BackActivity under Robolectric against a local HTTP server that serves files from
 * stubs/moreapps. Each test starts the server and points the JVM's HTTP proxy at it, so the
 * activity's request lands there unchanged; tearDown stops the server and clears the proxy.
 * Asynchronous results are awaited by polling while idling the main looper. The tests cover the
 * app grid, the offline and failed-request toasts, the yes/no buttons and the double-back exit.
 */
package com.ralvenix.spidermanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;

import moreapps.MoreAppsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * More apps, against the more-apps server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {
    private HttpServer server;

    /** The app's URL stays; the JVM's proxy settings send it to the server here. */
    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the proxy setting below.
        server = MoreAppsServer.start(0, new File("stubs/moreapps"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared so later tests in the same JVM don't go through a stopped proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static BackActivity open(Intent intent) {
        return Robolectric.buildActivity(BackActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 200 × 25 ms, about 5 s, idling the main looper each round so posted results run;
     * on timeout it returns quietly and the next assertion fails.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int wait = 0; wait < 200 && !done.getAsBoolean(); wait++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theGridShowsTheServersActiveAppsAndATapOpensItsLink() throws Exception {
        BackActivity activity = open(new Intent());
        GridView grid = activity.findViewById(R.id.grid_mask);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh cell, so its text comes straight
        // from the entry at position 1.
        TextView name = grid.getAdapter().getView(1, null, grid).findViewById(R.id.textView);
        assertEquals("Star Gazer", name.getText().toString());
        // With a null view, performItemClick still reaches the grid's item-click listener with
        // position 1.
        grid.performItemClick(null, 1, 0);
        assertEquals("market://details?id=com.example.stargazer", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineSaysNoNetworkAndAFailedRequestNoInternetConnection() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the second half can restore connectivity.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open(new Intent());
        assertEquals("No network", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network back but the server stopped, the request goes to a closed port and
        // fails.
        server.stop(0);
        open(new Intent());
        // The failure toast follows the request's result, so it must be awaited rather than read
        // at once.
        waitFor(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yesClosesAndNoOpensMain() {
        BackActivity activity = open(new Intent());
        activity.findViewById(R.id.btnNo).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        BackActivity other = open(new Intent());
        other.findViewById(R.id.btnYes).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndFromANotificationAtOnce() {
        BackActivity activity = open(new Intent());
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Moving the clock 2000 ms lets the first press's window lapse, so the next press only
        // shows the toast again and the third, inside the new window, finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        BackActivity notified = open(new Intent().putExtra("fromNotification", true));
        // The fromNotification extra hides the confirm panel and makes a single back press finish.
        assertEquals(View.INVISIBLE, notified.findViewById(R.id.llConfirmExit).getVisibility());
        notified.onBackPressed();
        assertTrue(notified.isFinishing());
    }
}
