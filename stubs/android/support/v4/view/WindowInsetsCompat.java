package android.support.v4.view;

import android.view.WindowInsets;

/**
 * Stands in for the Android support library's WindowInsetsCompat, over the framework's
 * WindowInsets.
 */
public class WindowInsetsCompat
{
    final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets)
    {
        this.insets = insets;
    }

    public int getSystemWindowInsetLeft()
    {
        return this.insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop()
    {
        return this.insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight()
    {
        return this.insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom()
    {
        return this.insets.getSystemWindowInsetBottom();
    }

    /**
     * Always asks the framework; the support library returns null here below API 20.
     */
    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom)
    {
        return new WindowInsetsCompat(this.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
