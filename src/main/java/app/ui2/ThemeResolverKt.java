/*
 * Resolves theme attributes for a context: the attribute id is looked up in the context's theme
 * with references followed, and the resulting resource id is returned or turned into a color int.
 * resolveAttributeResourceId and resolveThemeResourceId behave identically, and the two
 * short-named methods forward to the longer ones.
 */
package app.ui2;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeResolverKt {
    public static final int resolveAttributeResourceId(Context context, int attrResId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrResId, typedValue, true);
        // resourceId stays 0 when the attribute is missing or holds a literal value instead of a
        // resource reference.
        return typedValue.resourceId;
    }

    public static final int resolveThemeColor(Context context, int attrResId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextCompat.getColor(context, resolveAttributeResourceId(context, attrResId));
    }

    public static final int resolveThemeResourceId(Context context, int attrResId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrResId, typedValue, true);
        return typedValue.resourceId;
    }

    /** resolveAttributeResourceId, under the name the banner views call. */
    public static final int resolveAttribute(Context context, int attrResId) {
        return resolveAttributeResourceId(context, attrResId);
    }

    /** resolveThemeColor, under the name the banner views call. */
    public static final int resolveColor(Context context, int attrResId) {
        return resolveThemeColor(context, attrResId);
    }
}
