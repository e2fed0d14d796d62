/*
 * Window-insets listener that lets the host adjust the top system inset through updateStatusGuard,
 * then passes the resulting insets to the view's default handling.
 */
package android.support.v7.app;

import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

class ContentInsetsListener
    implements OnApplyWindowInsetsListener
{
    final AppCompatDelegateImplV9 host;

    ContentInsetsListener(AppCompatDelegateImplV9 host)
    {
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        int top = insets.getSystemWindowInsetTop();
        int newTop = this.host.updateStatusGuard(top);
        WindowInsetsCompat result;
        // Only the top value is replaced. For example, a top of 72 that the host turns into 0
        // gives insets with 0 on top and the same left, right and bottom.
        if(top != newTop)
        {
            result = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        else
        {
            result = insets;
        }

        return ViewCompat.onApplyWindowInsets(view, result);
    }
}
