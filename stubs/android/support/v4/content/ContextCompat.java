package android.support.v4.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;

/**
 * Stands in for the Android support library's ContextCompat.
 */
public class ContextCompat
{
    public static ColorStateList getColorStateList(Context context, int id)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            return context.getColorStateList(id);
        }
        return context.getResources().getColorStateList(id);
    }
}
