package android.support.v7.app;

/**
 * Stands in for the Android support library's AppCompatCallback: what a delegate is told about
 * its host. Nothing here is called back yet.
 */
public interface AppCompatCallback
{
}
