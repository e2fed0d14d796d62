package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

/**
 * Stands in for the Android support library's FitWindowsFrameLayout: its listener may change the
 * insets before the frame fits them.
 */
public class FitWindowsFrameLayout
    extends FrameLayout
    implements FitWindowsViewGroup
{
    private OnFitSystemWindowsListener listener;

    public FitWindowsFrameLayout(Context context)
    {
        super(context);
    }

    @Override
    public void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets)
    {
        if (this.listener != null)
        {
            this.listener.onFitSystemWindows(insets);
        }
        return super.fitSystemWindows(insets);
    }
}
