package android.support.v7.widget;

import android.graphics.Rect;

/**
 * Stands in for the Android support library's FitWindowsViewGroup: a view group that tells a
 * listener of the system window insets it is asked to fit.
 */
public interface FitWindowsViewGroup
{
    void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener);

    interface OnFitSystemWindowsListener
    {
        void onFitSystemWindows(Rect insets);
    }
}
