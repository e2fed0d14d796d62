package android.support.v7.view.menu;

/**
 * Stands in for the Android support library's MenuBuilder, with the flag that lets a prepare call
 * override which items are visible.
 */
public class MenuBuilder
{
    private boolean overrideVisibleItems;

    public void setOverrideVisibleItems(boolean override)
    {
        this.overrideVisibleItems = override;
    }
}
