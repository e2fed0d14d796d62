/*
 * Checks, under Robolectric, how the app's main activity hands its window to the AppCompat
 * delegate. It covers the delegate's window callback and where the inflated tiles sit under the
 * window's content view. It checks that system-window insets pass through a status guard on both
 * the API 21+ path and the older path. It also checks the answers given for a plain framework
 * options menu, and the title, menu inflater, action bar and destroyed state that the delegate
 * keeps.
 */
package android.support.v7.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.widget.FitWindowsViewGroup;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import com.com.guide.vidmate.MainActivity;
import com.com.guide.vidmate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppCompatDelegateTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts from its own activity,
     * which setup has taken through create, start and resume.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    /**
     * Cast so the tests can reach the delegate's package-level members, such as windowCallback.
     */
    private final AppCompatDelegateBase delegate = (AppCompatDelegateBase) activity.getDelegate();

    @Test
    public void delegateOwnsTheWindowCallbackAndTheContent() {
        // The delegate must have put its own callback on the window, so key, menu and panel calls
        // pass through it first.
        assertSame(delegate.windowCallback, activity.getWindow().getCallback());
        // A second delegate for the same activity is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AppCompatDelegate.create(activity, activity));
        // vid1 is one tile, so its parent is the layout that holds the tiles.
        ViewGroup tiles = (ViewGroup) activity.findViewById(R.id.vid1).getParent();
        // That holder must sit in the delegate's content parent, which in turn sits directly in
        // the window's content view.
        assertSame(activity.findViewById(android.R.id.content), tiles.getParent().getParent());
    }

    /** A delegate whose status guard keeps half the top inset, on a plain activity's window. */
    private static ViewGroup contentParentHalvingTopInset() {
        // A plain Activity rather than an AppCompat one, so the delegate built below is the only
        // one on its window.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous subclass overrides the package-level status guard so the test can see the
        // content's top inset go through it.
        AppCompatDelegateImplV9 halving = new AppCompatDelegateImplV9(host, host.getWindow(), null) {
            @Override
            int updateStatusGuard(int insetTop) {
                // Integer division: a top inset of 20 becomes 10, and 21 would also become 10.
                return insetTop / 2;
            }
        };
        // The SDK level at this call picks the content parent's type, so the caller sets SDK_INT
        // first.
        halving.setContentView(R.layout.activity_webload);
        return (ViewGroup) host.findViewById(R.id.webload).getParent();
    }

    @Test
    public void windowInsetsPassTheStatusGuard() {
        // Left 1, top 20, right 3, bottom 4, so only the top should change.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 20, 3, 4)).build();
        WindowInsets applied = contentParentHalvingTopInset().dispatchApplyWindowInsets(insets);
        // On the API 21+ path the insets listener returns top 20 halved to 10, with the other
        // sides untouched.
        assertEquals(Insets.of(1, 10, 3, 4), applied.getSystemWindowInsets());

        // Robolectric's own SDK level is saved so the finally block can restore it for later
        // tests.
        int sdk = Build.VERSION.SDK_INT;
        // Below 21 the delegate builds a FitWindowsFrameLayout instead, which gets its insets
        // through fitSystemWindows.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 20);
        try {
            ViewGroup fitWindows = contentParentHalvingTopInset();
            assertTrue(fitWindows instanceof FitWindowsViewGroup);
            // Without this the frame would not apply the insets as padding, and both paddings
            // would stay 0.
            fitWindows.setFitsSystemWindows(true);
            fitWindows.dispatchApplyWindowInsets(insets);
            // The padding takes the halved top of 10 and the untouched bottom of 4.
            assertEquals(10, fitWindows.getPaddingTop());
            assertEquals(4, fitWindows.getPaddingBottom());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void optionsMenuThatIsNoMenuBuilderIsRefused() {
        Window.Callback callback = activity.getWindow().getCallback();
        // RoboMenu is a plain framework Menu, not a MenuBuilder.
        RoboMenu menu = new RoboMenu(activity);
        // Create and prepare both answer false for this menu, so no options panel is built from
        // it.
        assertFalse(callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        assertFalse(callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu));
        assertTrue(callback.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, menu));
    }

    @Test
    public void delegateKeepsTitleMenuInflaterAndLifecycle() {
        activity.setTitle("Guide");
        // The title change reaches the delegate through the activity's onTitleChanged.
        assertEquals("Guide", delegate.getTitle());

        assertTrue(activity.getMenuInflater() instanceof SupportMenuInflater);
        // Two calls give the same SupportMenuInflater instance, so the inflater is kept and not
        // rebuilt.
        assertSame(activity.getMenuInflater(), activity.getMenuInflater());
        assertNotNull(delegate.getActionBarInternal());
        // The support action bar wraps the framework one, so their themed contexts must be the
        // same object.
        assertSame(activity.getActionBar().getThemedContext(), delegate.getActionBarThemedContext());

        controller.pause().stop();
        // Pause and stop leave the delegate live, and only destroy marks it destroyed.
        assertFalse(delegate.isDestroyed());
        controller.destroy();
        assertTrue(delegate.isDestroyed());
    }
}
