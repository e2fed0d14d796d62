package android.support.v7.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuInflater;

/**
 * Stands in for the Android support library's AppCompatActivity: an Activity that hands its
 * content, lifecycle, title and menu inflater to one AppCompatDelegate.
 */
public class AppCompatActivity
    extends Activity
    implements AppCompatCallback
{
    private AppCompatDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The support library also calls the delegate's onCreate here.
        this.delegate = AppCompatDelegate.create(this, this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Null before onCreate; the support library creates the delegate on the first call.
     */
    public AppCompatDelegate getDelegate()
    {
        return this.delegate;
    }

    @Override
    public void setContentView(int layoutResID)
    {
        this.delegate.setContentView(layoutResID);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        this.delegate.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        this.delegate.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        this.delegate.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        this.delegate.onDestroy();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color)
    {
        super.onTitleChanged(title, color);
        this.delegate.setTitle(title);
    }

    @Override
    public MenuInflater getMenuInflater()
    {
        return this.delegate.getMenuInflater();
    }
}
