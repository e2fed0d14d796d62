/*
 * Checks, under Robolectric, how AppCompatResources loads colors and drawables. From API 23 the
 * framework does the loading. With SDK_INT faked to 22, a stateful color state list is inflated
 * once per context and cached, and a plain color still comes back with the right default.
 */
package android.support.v7.content.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.com.guide.vidmate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppCompatResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fromApi23TheFrameworkLoadsColorsAndDrawables() {
        // primary_text_light is a selector, so a stateful result shows it was parsed as one rather
        // than as a single color.
        assertTrue(AppCompatResources.getColorStateList(context, android.R.color.primary_text_light).isStateful());
        assertNotNull(AppCompatResources.getDrawable(context, R.drawable.tile));
    }

    @Test
    public void below23ColorStateListsAreInflatedOnceAndPlainColorsGoToTheFramework() {
        int sdk = Build.VERSION.SDK_INT;
        // Faking 22 sends the calls down the support library's own inflation and cache path, and
        // the finally block restores the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            // A second context with the same configuration, which must get its own inflated list
            // rather than the first context's.
            Context other = context.createConfigurationContext(context.getResources().getConfiguration());
            int id = android.R.color.primary_text_light;
            assertTrue(AppCompatResources.getColorStateList(context, id).isStateful());
            // The same context and id give back the same cached instance.
            assertSame(AppCompatResources.getColorStateList(context, id), AppCompatResources.getColorStateList(context, id));
            assertNotSame(AppCompatResources.getColorStateList(context, id), AppCompatResources.getColorStateList(other, id));
            // A plain color resource is no selector, so it comes back as a single-color list whose
            // default is black.
            assertEquals(Color.BLACK, AppCompatResources.getColorStateList(context, android.R.color.black).getDefaultColor());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
