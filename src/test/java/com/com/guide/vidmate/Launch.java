/*
 * Keeps its own back stack of activity controllers, with the top first. A step that starts an
 * activity stops the current top and pushes the new one. A step that leaves the top finishing
 * destroys it, then restarts and resumes the one below. After each step, show idles the main
 * looper and prints one line with the screen on top, any new toast and any new ad log lines.
 */
package com.com.guide.vidmate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The start: Robolectric plays the phone. It starts MainActivity from the launcher, then plays the
 * steps of -Dsteps (a number taps that tile, "back" presses the Back key) and prints what the
 * screen shows after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * The top of the stack is the activity on screen; an empty stack means the app has closed.
     */
    private final Deque<ActivityController<? extends Activity>> tasks = new ArrayDeque<>();
    /**
     * The last toast already printed, compared by identity so that the same toast is not reported
     * twice.
     */
    private Toast toastSeen;
    /**
     * How many InterstitialAd log lines have been printed so far; any lines after this count are
     * new.
     */
    private int adLogsSeen;

    @Test
    public void run() throws Exception {
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.com.guide.vidmate", MainActivity.class.getName()));
        show("start");
        // Without -Dsteps, the empty default splits into one empty step, which is skipped, so only
        // the start line prints.
        for (String step : System.getProperty("steps", "").split(",")) {
            // Empty steps, as from ",,", and any steps after the app has closed are skipped.
            if (step.isEmpty() || tasks.isEmpty()) continue;
            Activity top = tasks.peek().get();
            if (step.equals("back")) {
                View decor = top.getWindow().getDecorView();
                decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                // Any other step is taken as a tile number n and clicks the view named vidn.
                top.findViewById(top.getResources().getIdentifier("vid" + step, "id", top.getPackageName())).performClick();
            }
            // A click or a Back press may have started an activity; Robolectric only records it,
            // so the run builds that activity here.
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                // The old top is paused and stopped but kept on the stack beneath the new one.
                tasks.peek().pause().stop();
                start(next);
            }
            // Checked on the old top: if Back finished it, it is popped and destroyed, and the one
            // below comes back through restart and resume.
            if (top.isFinishing()) {
                tasks.pop().pause().stop().destroy();
                if (!tasks.isEmpty()) tasks.peek().restart().resume();
            }
            show(step);
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so only an intent with an explicit
        // component can be started here.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        tasks.push(Robolectric.buildActivity(activity, intent).setup());
    }

    private void show(String step) {
        // Idling first lets queued work, such as ad loads and toasts, run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder line = new StringBuilder(step + ": ");
        if (tasks.isEmpty()) {
            line.append("app closed");
        } else if (tasks.peek().get() instanceof MainActivity) {
            MainActivity home = (MainActivity) tasks.peek().get();
            line.append("home screen");
            for (FrameLayout tile : new FrameLayout[]{home.video1Frame, home.video2Frame, home.video3Frame,
                    home.video4Frame, home.video5Frame, home.video6Frame, home.video7Frame, home.video8Frame,
                    home.video9Frame}) {
                line.append(" [").append(((TextView) tile.getChildAt(0)).getText()).append("]");
            }
        } else {
            // Any other screen is taken to be a page, and the line shows the URL its WebView last
            // loaded.
            WebView page = tasks.peek().get().findViewById(R.id.webload);
            line.append("page ").append(shadowOf(page).getLastLoadedUrl());
        }
        if (ShadowToast.getLatestToast() != toastSeen) {
            toastSeen = ShadowToast.getLatestToast();
            line.append("; toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"");
        }
        List<ShadowLog.LogItem> adLogs = ShadowLog.getLogsForTag("InterstitialAd");
        // Prints only the lines added since the last step, moving the counter past them.
        for (; adLogsSeen < adLogs.size(); adLogsSeen++) {
            line.append("; ").append(adLogs.get(adLogsSeen).msg);
        }
        System.out.println(line);
    }
}
