package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stands in for the Android support library's AppCompatDrawableManager: one instance that loads
 * drawables through the framework.
 */
public final class AppCompatDrawableManager
{
    private static final AppCompatDrawableManager INSTANCE = new AppCompatDrawableManager();

    public static AppCompatDrawableManager get()
    {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId)
    {
        // No tinting here, unlike the library.
        return context.getDrawable(resId);
    }
}
