package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Stands in for the Android support library's TintTypedArray, over the framework's TypedArray.
 */
public class TintTypedArray
{
    private final TypedArray wrapped;

    private TintTypedArray(TypedArray wrapped)
    {
        this.wrapped = wrapped;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs)
    {
        return new TintTypedArray(context.obtainStyledAttributes(set, attrs));
    }

    /**
     * The drawable when the attribute names a resource, else null.
     */
    public Drawable getDrawableIfKnown(int index)
    {
        // Loads through the plain TypedArray, skipping the library's drawable manager.
        return this.wrapped.getResourceId(index, 0) != 0 ? this.wrapped.getDrawable(index) : null;
    }

    public void recycle()
    {
        this.wrapped.recycle();
    }
}
