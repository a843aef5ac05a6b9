/*
 * Navigation directions for one fixed action that carry an optional notification Uri and an
 * optional deep link; both are null after the no-argument constructor. getArguments puts them into
 * a new Bundle under "notification_uri" and "deepLink", and equals, hashCode and toString read
 * just those two fields.
 */
package app.home.navigation;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class FromHomeToLoyaltyNavGraph implements NavDirections {
    public final int actionId;
    public final String deepLink;
    public final Uri notificationUri;

    public FromHomeToLoyaltyNavGraph() {
        this(null, null);
    }

    public FromHomeToLoyaltyNavGraph(final Uri uri, final String deepLink) {
        super();
        this.notificationUri = uri;
        this.deepLink = deepLink;
        // Constant for every instance, so it is left out of equals and hashCode.
        this.actionId = 2131363051;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result = new Bundle();
        final boolean assignableFrom = Parcelable.class.isAssignableFrom(Uri.class);
        final Uri notificationUri = this.notificationUri;
        if (assignableFrom) {
            result.putParcelable("notification_uri", notificationUri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            result.putSerializable("notification_uri", (Serializable) notificationUri);
        }
        result.putString("deepLink", this.deepLink);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromHomeToLoyaltyNavGraph)) {
            return false;
        }
        final FromHomeToLoyaltyNavGraph that = (FromHomeToLoyaltyNavGraph) other;
        return Intrinsics.areEqual(this.notificationUri, that.notificationUri)
                && Intrinsics.areEqual(this.deepLink, that.deepLink);
    }

    @Override
    public final int hashCode() {
        final Uri notificationUri = this.notificationUri;
        final int result = notificationUri == null ? 0 : notificationUri.hashCode();
        final String deepLink = this.deepLink;
        // Example: no Uri and deepLink "ab" give 0 * 31 + (97 * 31 + 98) = 3105; two nulls give 0.
        return ((result * 31) + ((deepLink == null) ? 0 : deepLink.hashCode()));
    }

    @Override
    public final String toString() {
        return "FromHomeToLoyaltyNavGraph(notificationUri=" + this.notificationUri + ", deepLink="
                + this.deepLink + ")";
    }
}
