/*
 * Holds one details row as Gson reads it from the payload's icon, details and title keys, and
 * converts it to a DetailsItem in which missing text becomes an empty string and the icon name is
 * looked up as a CartIcon. Equality, hashing and toString cover all three fields.
 */
package plandetails;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.commonui.extensions.CartIcon;
import com.google.gson.annotations.SerializedName;

import domain.DetailsItem;
import app.bootstrap.NavArgsHelper;


public final class DetailsItemRemote {

    @SerializedName("icon")
    private String icon;

    @SerializedName("details")
    private String details;

    @SerializedName("title")
    private String title;

    public final DetailsItem toDomain() {
        String title = this.title;
        String titleOrEmpty = title == null ? "" : title;
        String details = this.details;
        // the icon name from the payload is resolved to a drawable resource, if it is known
        CartIcon cartIcon = CartIcon.Companion.fromName(CartIcon.Companion, this.icon);
        // Arguments go as title, details, icon; when the CartIcon lookup returns null, the item
        // carries a null icon resource id rather than a default.
        return new DetailsItem(titleOrEmpty, details == null ? "" : details, cartIcon != null ? Integer.valueOf(cartIcon.getIconResId()) : null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailsItemRemote)) {
            return false;
        }
        DetailsItemRemote detailsItemRemote = (DetailsItemRemote) other;
        return Intrinsics.areEqual(this.title, detailsItemRemote.title) && Intrinsics.areEqual(this.icon, detailsItemRemote.icon) && Intrinsics.areEqual(this.details, detailsItemRemote.details);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Combines the fields in the order title, icon, details with the usual multiply-by-31
        // step, counting a null field as 0; for example, all-null fields hash to 0.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String icon = this.icon;
        int iconHash = (titleHash + (icon == null ? 0 : icon.hashCode())) * 31;
        String details = this.details;
        return iconHash + (details != null ? details.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(NavArgsHelper.startBuilder("DetailsItemRemote(title=", this.title, ", icon=", this.icon, ", details="), this.details, ")");
    }
}
