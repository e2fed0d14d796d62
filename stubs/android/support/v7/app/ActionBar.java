package android.support.v7.app;

import android.content.Context;

/**
 * Stands in for the Android support library's ActionBar, over the framework action bar that the
 * window's theme gives.
 */
public class ActionBar
{
    private final android.app.ActionBar frameworkActionBar;

    ActionBar(android.app.ActionBar frameworkActionBar)
    {
        this.frameworkActionBar = frameworkActionBar;
    }

    public Context getThemedContext()
    {
        return this.frameworkActionBar.getThemedContext();
    }
}
