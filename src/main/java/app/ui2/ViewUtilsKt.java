/*
 * Small view helpers: resource-id checks, Glide image loading into an ImageView with or without a
 * placeholder, and tinting of a TextView's compound drawables.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ViewUtilsKt {
    public static final float getDimensionOrZero(LinearLayout linearLayout, int i) {
        Intrinsics.checkNotNullParameter(linearLayout, "<this>");
        // -1 marks an unset dimension: getDimensionOrZero(layout, -1) returns 0f without a
        // resource lookup.
        if (i == -1) {
            return 0.0f;
        }
        return linearLayout.getResources().getDimension(i);
    }

    public static final boolean isValidResId(int i) {
        // Both -1 and 0 count as no resource; any other value counts as valid.
        return (i == -1 || i == 0) ? false : true;
    }

    public static final void loadUrlInto(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        Glide.with(imageView.getContext()).load(str).into(imageView);
    }

    public static final void tintCompoundDrawables(TextView textView, int i) {
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "getCompoundDrawables(...)");
        for (Drawable drawable : compoundDrawables) {
            if (drawable != null) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // users of the same shared drawable.
                drawable.mutate().setTint(i);
            }
        }
        // Start and end drawables are tinted as well, so both absolute and relative placements get
        // the color.
        Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative, "getCompoundDrawablesRelative(...)");
        for (Drawable drawable2 : compoundDrawablesRelative) {
            if (drawable2 != null) {
                drawable2.mutate().setTint(i);
            }
        }
    }

    public static void loadUrlOrPlaceholder(ImageView imageView, String str, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // Null, empty or whitespace-only URLs skip Glide and show the placeholder resource
        // directly.
        if (str == null || StringsKt.isBlank(str)) {
            imageView.setImageResource(i);
            return;
        }
        // The same resource serves as the placeholder while loading and as the error image if the
        // load fails.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).load(str).placeholder(i)).error(i);
        request.into(imageView);
    }
}
