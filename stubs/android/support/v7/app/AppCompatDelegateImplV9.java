package android.support.v7.app;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.FitWindowsFrameLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stands in for the Android support library's AppCompatDelegateImplV9. It keeps the content in a
 * parent of its own whose insets pass through the content listeners, and wraps the framework
 * action bar. It draws no panels, action modes or status guard of its own.
 */
class AppCompatDelegateImplV9
    extends AppCompatDelegateBase
{
    private ViewGroup contentParent;

    AppCompatDelegateImplV9(Context context, Window window, AppCompatCallback callback)
    {
        super(context, window, callback);
    }

    @Override
    public void setContentView(int resId)
    {
        this.ensureContentParent();
        this.contentParent.removeAllViews();
        LayoutInflater.from(this.context).inflate(resId, this.contentParent);
        this.originalCallback.onContentChanged();
    }

    private void ensureContentParent()
    {
        if (this.contentParent != null)
        {
            return;
        }
        if (Build.VERSION.SDK_INT >= 21)
        {
            this.contentParent = new FrameLayout(this.context);
            ViewCompat.setOnApplyWindowInsetsListener(this.contentParent, new ContentInsetsListener(this));
        }
        else
        {
            FitWindowsFrameLayout fitWindowsParent = new FitWindowsFrameLayout(this.context);
            fitWindowsParent.setOnFitSystemWindowsListener(new ContentRectListener(this));
            this.contentParent = fitWindowsParent;
        }
        this.window.setContentView(this.contentParent);
    }

    /**
     * Returns the top inset that the content keeps. No action-mode bar is drawn here, so no status
     * guard takes any of it.
     */
    int updateStatusGuard(int insetTop)
    {
        return insetTop;
    }

    @Override
    void initActionBar()
    {
        if (this.actionBar == null && this.context instanceof Activity)
        {
            android.app.ActionBar frameworkActionBar = ((Activity)this.context).getActionBar();
            if (frameworkActionBar != null)
            {
                this.actionBar = new ActionBar(frameworkActionBar);
            }
        }
    }

    @Override
    void onTitleChanged(CharSequence title)
    {
        this.window.setTitle(title);
    }

    @Override
    boolean dispatchKeyEvent(KeyEvent event)
    {
        // This never consumes a key, unlike the library, which handles Back and Menu itself.
        return false;
    }

    @Override
    boolean onKeyShortcut(int keyCode, KeyEvent event)
    {
        return false;
    }

    @Override
    ActionMode startActionModeFromWindow(ActionMode.Callback callback)
    {
        return null;
    }

    @Override
    boolean onMenuOpened(int featureId, Menu menu)
    {
        // Always false, unlike the library, which returns true for the support action bar feature.
        return false;
    }

    @Override
    void onPanelClosed(int featureId, Menu menu)
    {
    }
}
