package android.support.v4.view;

import android.view.View;

/**
 * Stands in for the Android support library's OnApplyWindowInsetsListener.
 */
public interface OnApplyWindowInsetsListener
{
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
