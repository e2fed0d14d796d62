package android.support.v7.view;

/**
 * Stands in for the Android support library's ActionMode and its Callback.
 */
public abstract class ActionMode
{
    public interface Callback
    {
    }
}
