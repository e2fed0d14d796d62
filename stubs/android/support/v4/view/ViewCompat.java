package android.support.v4.view;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stands in for the Android support library's ViewCompat, handing window insets to the framework.
 */
public class ViewCompat
{
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.insets));
    }

    /**
     * Registers at every API level; the support library skips this below API 21.
     */
    public static void setOnApplyWindowInsetsListener(View view, final OnApplyWindowInsetsListener listener)
    {
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener()
        {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets)
            {
                return listener.onApplyWindowInsets(view, new WindowInsetsCompat(insets)).insets;
            }
        });
    }
}
