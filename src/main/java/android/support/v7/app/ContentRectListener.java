/*
 * Fit-system-windows listener that overwrites the rectangle's top, in place, with the value the
 * host's updateStatusGuard returns for it.
 */
package android.support.v7.app;

import android.graphics.Rect;
import android.support.v7.widget.FitWindowsViewGroup;

class ContentRectListener
    implements FitWindowsViewGroup.OnFitSystemWindowsListener
{
    final AppCompatDelegateImplV9 host;

    ContentRectListener(AppCompatDelegateImplV9 host)
    {
        this.host = host;
    }

    @Override
    public void onFitSystemWindows(Rect insets)
    {
        insets.top = this.host.updateStatusGuard(insets.top);
    }
}
