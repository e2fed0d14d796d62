/*
 * Sets up the shared part of an AppCompat delegate for one Window. The constructor swaps the
 * window's callback for a wrapper and applies the theme's window background. The wrapper routes
 * key, shortcut, panel and menu events to abstract hooks that subclasses implement. Subclasses
 * build the action bar in initActionBar, which getSupportActionBar and getMenuInflater call before
 * reading it. Lifecycle calls only flip the started and destroyed flags. On devices below API 21,
 * loading the class also wraps the process-wide default uncaught exception handler once.
 */
package android.support.v7.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.view.ActionMode;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.WindowCallbackWrapper;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.TintTypedArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;

abstract class AppCompatDelegateBase
    extends AppCompatDelegate
{
    private static final boolean IS_PRE_LOLLIPOP;
    private static boolean uncaughtHandlerInstalled;
    /**
     * Single-entry attribute array, so the constructor reads the background at index 0.
     */
    private static final int[] WINDOW_BACKGROUND_ATTR;
    ActionBar actionBar;
    final Context context;
    MenuInflater menuInflater;
    private boolean started;
    final AppCompatCallback callback;
    final Window window;
    final Window.Callback windowCallback;
    final Window.Callback originalCallback;
    private CharSequence title;
    private boolean destroyed;
    boolean optionsMenuInvalidated;
    boolean navigateUp;
    boolean hasActionBarMenu;
    boolean actionModeStarted;
    boolean titleLocked;

    static
    {
        IS_PRE_LOLLIPOP = Build.VERSION.SDK_INT < 21;
        // The flag keeps the default handler from being wrapped more than once. The handler that
        // was in place is passed to the wrapper.
        if (IS_PRE_LOLLIPOP && !uncaughtHandlerInstalled)
        {
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandlerWrapper(defaultHandler));
            uncaughtHandlerInstalled = true;
        }
        WINDOW_BACKGROUND_ATTR = new int[]{android.R.attr.windowBackground};
    }

    AppCompatDelegateBase(Context context, Window window, AppCompatCallback callback)
    {
        this.context = context;
        this.window = window;
        this.callback = callback;
        // The callback the window had before wrapping, kept so getTitle can take an Activity's
        // title from it.
        this.originalCallback = this.window.getCallback();
        // A window that already holds this wrapper already has a delegate attached. Wrapping again
        // would send every event through two delegates, so construction fails instead.
        if (this.originalCallback instanceof AppCompatWindowCallback)
        {
            throw new IllegalStateException("AppCompat has already installed itself into the Window");
        }
        else
        {
            // createWindowCallback is called from the constructor, so an override runs before the
            // subclass's field initializers and constructor body.
            this.windowCallback = createWindowCallback(this.originalCallback);
            this.window.setCallback(this.windowCallback);
            TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, null, WINDOW_BACKGROUND_ATTR);
            Drawable background = attributes.getDrawableIfKnown(0);
            // The background is applied only when a drawable is known for the attribute; otherwise
            // the window keeps its current one.
            if (background != null)
            {
                this.window.setBackgroundDrawable(background);
            }

            attributes.recycle();
        }
    }

    /**
     * Hook for subclasses that need a different wrapper; by default the given callback is wrapped
     * in AppCompatWindowCallback.
     */
    Window.Callback createWindowCallback(Window.Callback callback)
    {
        return new AppCompatWindowCallback(callback);
    }

    @Override
    public ActionBar getSupportActionBar()
    {
        this.initActionBar();
        return this.actionBar;
    }

    /**
     * Reads the field without calling initActionBar, so it can return null before the bar is set
     * up.
     */
    final ActionBar getActionBarInternal()
    {
        return this.actionBar;
    }

    @Override
    public MenuInflater getMenuInflater()
    {
        // Built once. The first call sets up the action bar and uses its themed context if there
        // is a bar, or the delegate's context if not. Later calls return the cached inflater even
        // if the action bar changes.
        if (this.menuInflater == null)
        {
            this.initActionBar();
            this.menuInflater = new SupportMenuInflater(this.actionBar != null?this.actionBar.getThemedContext():this.context);
        }

        return this.menuInflater;
    }

    abstract void initActionBar();

    /**
     * Falls back to the delegate's context when there is no action bar or the bar reports no
     * themed context. Going through getSupportActionBar may trigger initActionBar.
     */
    final Context getActionBarThemedContext()
    {
        ActionBar actionBar = this.getSupportActionBar();
        Context themedContext = actionBar != null ? actionBar.getThemedContext() : null;

        return themedContext == null?this.context:themedContext;
    }

    @Override
    public void onStart()
    {
        this.started = true;
    }

    @Override
    public void onStop()
    {
        this.started = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
    }

    @Override
    public void onDestroy()
    {
        this.destroyed = true;
    }

    final boolean isDestroyed()
    {
        return this.destroyed;
    }

    /**
     * Returns whatever callback the window holds now, which is the wrapper unless something
     * replaced it after construction.
     */
    final Window.Callback getWindowCallback()
    {
        return this.window.getCallback();
    }

    /**
     * The title is stored before the subclass is notified, so onTitleChanged can already read it
     * through getTitle when the original callback is not an Activity.
     */
    @Override
    public final void setTitle(CharSequence title)
    {
        this.title = title;
        this.onTitleChanged(title);
    }

    abstract void onTitleChanged(CharSequence title);

    /**
     * An Activity's own title takes precedence. For other callbacks the value from setTitle is
     * returned, or null if it was never set.
     */
    final CharSequence getTitle()
    {
        return this.originalCallback instanceof Activity?((Activity)this.originalCallback).getTitle():this.title;
    }

    abstract boolean dispatchKeyEvent(KeyEvent event);

    abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    abstract ActionMode startActionModeFromWindow(ActionMode.Callback callback);

    abstract boolean onMenuOpened(int featureId, Menu menu);

    abstract void onPanelClosed(int featureId, Menu menu);

    public boolean isNativeActionModeEnabled()
    {
        return false;
    }

    @Override
    public boolean applyDayNight()
    {
        return false;
    }

    /**
     * Window callback installed by the constructor. It forwards to the wrapped callback and to the
     * enclosing delegate's hooks, in an order chosen per event.
     */
    class AppCompatWindowCallback
        extends WindowCallbackWrapper
    {
        AppCompatWindowCallback(Window.Callback wrapped)
        {
            super(wrapped);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event)
        {
            // The delegate sees key events first; the wrapped callback gets them only when the
            // delegate returns false.
            return AppCompatDelegateBase.this.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
        }

        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event)
        {
            // Shortcuts go the other way: the wrapped callback first, then the delegate's
            // onKeyShortcut only when nothing handled the event.
            return super.dispatchKeyShortcutEvent(event) || AppCompatDelegateBase.this.onKeyShortcut(event.getKeyCode(), event);
        }

        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu)
        {
            // An options menu that is not a MenuBuilder is refused.
            return featureId == Window.FEATURE_OPTIONS_PANEL && !(menu instanceof MenuBuilder)?false:super.onCreatePanelMenu(featureId, menu);
        }

        @Override
        public boolean onPreparePanel(int featureId, View view, Menu menu)
        {
            // For the options panel, a menu that is not a MenuBuilder makes the prepare return
            // false. Other panels go ahead with or without a MenuBuilder.
            MenuBuilder menuBuilder = menu instanceof MenuBuilder?(MenuBuilder)menu:null;
            boolean handled;
            boolean result;
            if (featureId == Window.FEATURE_OPTIONS_PANEL && menuBuilder == null)
            {
                result = false;
            }
            else
            {
                if (menuBuilder != null)
                {
                    // The override flag is set only around the wrapped callback's prepare call and
                    // is cleared right after it returns.
                    menuBuilder.setOverrideVisibleItems(true);
                }

                handled = super.onPreparePanel(featureId, view, menu);
                if (menuBuilder != null)
                {
                    menuBuilder.setOverrideVisibleItems(false);
                }

                result = handled;
            }

            return result;
        }

        @Override
        public boolean onMenuOpened(int featureId, Menu menu)
        {
            // The wrapped callback's result is ignored. Once both it and the delegate have seen
            // the menu, true is always returned.
            super.onMenuOpened(featureId, menu);
            AppCompatDelegateBase.this.onMenuOpened(featureId, menu);
            return true;
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu)
        {
            // Closing is reported to the wrapped callback first, then to the delegate.
            super.onPanelClosed(featureId, menu);
            AppCompatDelegateBase.this.onPanelClosed(featureId, menu);
        }

        /**
         * Empty, so content changes are not passed on to the wrapped callback through this
         * wrapper.
         */
        @Override
        public void onContentChanged()
        {
        }
    }
}
