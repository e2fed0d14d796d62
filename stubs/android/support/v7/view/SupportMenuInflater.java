package android.support.v7.view;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Stands in for the Android support library's SupportMenuInflater: the framework's MenuInflater
 * on the given context.
 */
public class SupportMenuInflater
    extends MenuInflater
{
    public SupportMenuInflater(Context context)
    {
        super(context);
    }
}
