/*
 * Drives the app's screens under Robolectric: the home activity's nine tiles, each tile starting
 * WebLoadActivity with its packaged HTML page, and the double-Back exit with its three-second
 * window. It also checks when interstitial ads are shown, counted through InterstitialAd log
 * lines. Each test starts from a fresh home activity. Page activities are built from the intents
 * that home records, and idling the main looper decides whether queued ad work has run.
 */
package com.com.guide.vidmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity home;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sends a full down-and-up Back press through the decor view, the way a device key reaches the
     * activity, instead of calling onBackPressed.
     */
    static void pressBack(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Finds tile n through its resource name, vid1 to vid9.
     */
    private FrameLayout tile(int n) {
        return home.findViewById(home.getResources().getIdentifier("vid" + n, "id", home.getPackageName()));
    }

    /**
     * Counts the log lines under the InterstitialAd tag; the tests below read each one as one ad
     * shown.
     */
    private static int adsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void homeScreenShowsNineTilesWithTheirWords() {
        for (int n = 1; n <= 9; n++) {
            assertEquals(View.VISIBLE, tile(n).getVisibility());
            assertNotNull(tile(n).getBackground());
            // Each tile's first child is its label, which reads "Video 1" to "Video 9".
            assertEquals("Video " + n, ((TextView) tile(n).getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void eachTileOpensItsPackagedPage() throws Exception {
        for (int n = 1; n <= 9; n++) {
            tile(n).performClick();
            // Robolectric records started activities instead of launching them, so the intent is
            // taken from the shadow's queue.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(WebLoadActivity.class.getName(), started.getComponent().getClassName());
            // The page's file name travels in the webload extra.
            assertEquals("vid" + n + ".html", started.getStringExtra("webload"));
            WebLoadActivity page = Robolectric.buildActivity(WebLoadActivity.class, started).setup().get();
            WebView webView = page.findViewById(R.id.webload);
            assertEquals("file:///android_asset/vid" + n + ".html", shadowOf(webView).getLastLoadedUrl());
            // Reads the packaged file itself to check that its heading carries the tile's number.
            try (InputStream asset = page.getAssets().open("vid" + n + ".html")) {
                assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Video " + n + "</h1>"));
            }
        }
    }

    @Test
    public void backWarnsThenClosesAndWarnsAgainAfterThreeSeconds() {
        pressBack(home);
        assertEquals("Press Back again to quit.", ShadowToast.getTextOfLatestToast());
        // The first press only shows the warning toast, and the activity stays open.
        assertFalse(home.isFinishing());
        // Advancing the main looper 3000 ms lets the warning window lapse, so the next press warns
        // again instead of closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        pressBack(home);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        // A third press, this time inside the new window, closes home.
        pressBack(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeInterstitialIsShownOnceItLoads() {
        // Running the queued main-looper work lets the ad load and show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adsShown());
        // Once shown, the ad no longer reports itself as loaded.
        assertFalse(home.interstitialAd.isLoaded());
    }

    @Test
    public void backOnPageShowsItsLoadedInterstitialAndCloses() {
        tile(1).performClick();
        Activity page = Robolectric.buildActivity(WebLoadActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        pressBack(page);
        // Two counts home's ad plus the page's ad, which Back showed before closing the page.
        assertEquals(2, adsShown());
        assertTrue(page.isFinishing());
    }

    @Test
    public void backOnPageBeforeItsInterstitialLoadsClosesShowingNothing() {
        tile(1).performClick();
        // created, its ad request still queued on the main looper
        Activity page = Robolectric.buildActivity(WebLoadActivity.class, shadowOf(home).getNextStartedActivity()).create().get();
        page.onBackPressed();
        // Only home's ad is counted, so the page closed without showing one.
        assertEquals(1, adsShown());
        assertTrue(page.isFinishing());
    }
}
