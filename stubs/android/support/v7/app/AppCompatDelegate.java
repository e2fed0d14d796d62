package android.support.v7.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuInflater;

/**
 * Stands in for the Android support library's AppCompatDelegate: what an AppCompatActivity hands
 * on to its delegate.
 */
public abstract class AppCompatDelegate
{
    AppCompatDelegate()
    {
    }

    /**
     * Always returns the V9 delegate; the support library picks its implementation by API level.
     */
    public static AppCompatDelegate create(Activity activity, AppCompatCallback callback)
    {
        return new AppCompatDelegateImplV9(activity, activity.getWindow(), callback);
    }

    public abstract ActionBar getSupportActionBar();

    public abstract MenuInflater getMenuInflater();

    public abstract void setContentView(int resId);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onDestroy();

    public abstract void setTitle(CharSequence title);

    public abstract boolean applyDayNight();
}
