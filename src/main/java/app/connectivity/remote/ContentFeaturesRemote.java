/*
 * Gson-mapped feature entry with a title and an icon name. toModel keeps the title as given and
 * resolves the icon name through CartIcon into an icon resource id.
 */
package app.connectivity.remote;


import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.commonui.extensions.CartIcon;
import com.zaldetra.cart.connectivity.model.ContentFeatures;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class ContentFeaturesRemote {
    @SerializedName("title")
    private String title;

    @SerializedName("icon")
    private String icon;

    public final ContentFeatures toModel() {
        String str = title;

        String str1 = icon;


        // When fromName yields null, the feature is built with a null icon id instead of failing,
        // so names with no matching CartIcon still produce an entry.
        CartIcon fromName = CartIcon.Companion.fromName(CartIcon.Companion, str1);
        return new ContentFeatures(str, fromName != null ? Integer.valueOf(fromName.getIconResId()) : null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentFeaturesRemote)) return false;
        ContentFeaturesRemote o = (ContentFeaturesRemote) other;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(icon, o.icon)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both title and icon must be non-null here, although equals accepts missing values.
        return icon.hashCode() + (title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = title;

        String str2 = icon;

        return NavArgsHelper.format("ContentFeaturesRemote(title=", str, ", icon=", str2, ")");
    }
}
