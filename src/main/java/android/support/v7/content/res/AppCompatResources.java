/*
 * Loads color state lists and drawables for a context. On API 23 and above, color state lists come
 * straight from the context. Below that they are looked up in a per-context cache, inflated from
 * XML on a miss and cached, with ContextCompat as the last resort. Each cache entry records the
 * configuration it was built under and is dropped once that no longer matches. Drawables are
 * handed to AppCompatDrawableManager.
 */
package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class AppCompatResources
{
    /**
     * One scratch TypedValue per thread, reused by isColorResource instead of allocating one for
     * each lookup.
     */
    private static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();
    /**
     * Weak keys let a context be garbage-collected even while it still has entries. Every access
     * holds cacheLock, since neither WeakHashMap nor SparseArray is synchronized.
     */
    private static final WeakHashMap<Context, SparseArray<CachedColorStateList>> colorStateListCache;
    private static final Object cacheLock = new Object();

    public static ColorStateList getColorStateList(Context context, int resId)
    {
        ColorStateList colorStateList;
        if(Build.VERSION.SDK_INT >= 23)
        {
            colorStateList = context.getColorStateList(resId);
        }
        else
        {
            colorStateList = getCachedColorStateList(context, resId);
            // Only successful inflations are cached. Plain color values and failed parses go to
            // ContextCompat again on every call.
            if(colorStateList == null)
            {
                colorStateList = inflateColorStateList(context, resId);
                if(colorStateList != null)
                {
                    addCachedColorStateList(context, resId, colorStateList);
                }
                else
                {
                    colorStateList = ContextCompat.getColorStateList(context, resId);
                }
            }
        }

        return colorStateList;
    }

    public static Drawable getDrawable(Context context, int resId)
    {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }

    private static ColorStateList inflateColorStateList(Context context, int resId)
    {
        ColorStateList result;
        // A resource that resolves to a literal color is not XML, so null here sends the caller to
        // ContextCompat.
        if(isColorResource(context, resId))
        {
            result = null;
        }
        else
        {
            Resources resources = context.getResources();
            XmlResourceParser parser = resources.getXml(resId);

            try
            {
                result = AppCompatColorStateListInflater.createFromXml(resources, parser, context.getTheme());
            }
            catch(Exception e)
            {
                // Any inflation error is logged and turned into null rather than thrown, which
                // leaves the framework path as the fallback.
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
                result = null;
            }
        }

        return result;
    }

    private static boolean isColorResource(Context context, int resId)
    {
        Resources resources = context.getResources();
        TypedValue value = getTypedValue();
        // References are resolved, so a color resource that points to another color still counts
        // as a color.
        resources.getValue(resId, value, true);
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    private static TypedValue getTypedValue()
    {
        TypedValue value = tempTypedValue.get();
        if(value == null)
        {
            value = new TypedValue();
            tempTypedValue.set(value);
        }

        return value;
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId)
    {
        synchronized(cacheLock)
        {
            SparseArray<CachedColorStateList> entries = colorStateListCache.get(context);
            if(entries != null && entries.size() > 0)
            {
                CachedColorStateList entry = entries.get(resId);
                if(entry != null)
                {
                    // an entry is only valid for the configuration it was inflated under
                    if(entry.configuration.equals(context.getResources().getConfiguration()))
                    {
                        return entry.colorStateList;
                    }
                    // A stale entry is removed, so the next lookup misses and a fresh list is
                    // inflated and cached for the current configuration.
                    entries.remove(resId);
                }
            }
            return null;
        }
    }

    private static void addCachedColorStateList(Context context, int resId, ColorStateList colorStateList)
    {
        synchronized(cacheLock)
        {
            SparseArray<CachedColorStateList> entries = colorStateListCache.get(context);
            if(entries == null)
            {
                entries = new SparseArray<>();
                colorStateListCache.put(context, entries);
            }
            // The context's configuration at this moment is stored with the list, and
            // getCachedColorStateList compares against it later.
            entries.append(resId, new CachedColorStateList(colorStateList, context.getResources().getConfiguration()));
        }
    }

    static
    {
        colorStateListCache = new WeakHashMap<>(0);
    }

    private static class CachedColorStateList
    {
        final ColorStateList colorStateList;
        final Configuration configuration;

        CachedColorStateList(ColorStateList colorStateList, Configuration configuration)
        {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
