/*
 * Loads a drawable for a resource id, optionally against a given theme. It first tries
 * ContextCompat through a theme-wrapped context, then falls back to ThemeHolder.ThemeCompat with
 * the target context's resources. The shared useCompatLoader flag turns the first path off for
 * good after a NoClassDefFoundError. An IllegalStateException from another package's context is
 * routed to PermissionChecker.ResourceAccess instead.
 */
package drawable;

import content.PermissionChecker;
import res.ThemeHolder;
import view.ThemeContextWrapper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;

public final class ThemedDrawableLoader {
    /**
     * Shared across threads; the shown code only ever changes it from true to false.
     */
    public static volatile boolean useCompatLoader = true;

    public static Drawable getDrawable(Context context, Context targetContext, int id, Resources.Theme theme) {
        try {
            if (useCompatLoader) {
                // When the flag is false, control skips this and goes straight to the fallback
                // below.
                return loadDrawable(targetContext, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            // The compat loader is unavailable; stop trying it.
            useCompatLoader = false;
        } catch (IllegalStateException e) {
            // Same-package failures are rethrown; for a different package the drawable is loaded
            // through PermissionChecker.ResourceAccess instead.
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            return PermissionChecker.ResourceAccess.getDrawable(targetContext, id);
        } catch (Resources.NotFoundException unused) {
        }
        // Fall back to loading from the target context's resources.
        Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
        Resources resources = targetContext.getResources();
        ThreadLocal<TypedValue> typedValue = ThemeHolder.typedValue;
        return ThemeHolder.ThemeCompat.getDrawable(resources, id, resolvedTheme);
    }

    public static Drawable loadDrawable(Context context, int id, Resources.Theme theme) {
        // With a theme, a wrapper context carries that theme and its resources' configuration, so
        // ContextCompat resolves themed attributes against it; without one, the given context is
        // used as it is.
        if (theme != null) {
            ThemeContextWrapper wrapper = new ThemeContextWrapper(context);
            wrapper.theme = theme;
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return ContextCompat.getDrawable(context, id);
    }
}
