/*
 * Navigation arguments for a fixed action: an optional notification Uri and an optional deep-link
 * string, both null when the no-argument constructor is used. getArguments copies them into a new
 * Bundle under "notification_uri" and "deepLink"; equals and hashCode cover those two fields only,
 * since actionId is the same for every instance.
 */
package app.home.navigation;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class FromHomeToConnectivitySubscriptionNavGraph implements NavDirections {
    public final int actionId;
    public final String deepLink;
    public final Uri notificationUri;

    public FromHomeToConnectivitySubscriptionNavGraph() {
        this(null, null);
    }

    public FromHomeToConnectivitySubscriptionNavGraph(final Uri uri, final String deepLink) {
        super();
        this.notificationUri = uri;
        this.deepLink = deepLink;
        // Set identically by both constructors, which is why equals and hashCode can ignore it.
        this.actionId = 2131363044;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result = new Bundle();
        final boolean assignableFrom = Parcelable.class.isAssignableFrom(Uri.class);
        final Uri notificationUri = this.notificationUri;
        // Because android.net.Uri is Parcelable, this branch runs; there is no exception path
        // here, and if neither check held the Uri entry would just be left out.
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
        if (!(other instanceof FromHomeToConnectivitySubscriptionNavGraph)) {
            return false;
        }
        final FromHomeToConnectivitySubscriptionNavGraph that = (FromHomeToConnectivitySubscriptionNavGraph) other;
        return Intrinsics.areEqual(this.notificationUri, that.notificationUri)
                && Intrinsics.areEqual(this.deepLink, that.deepLink);
    }

    @Override
    public final int hashCode() {
        final Uri notificationUri = this.notificationUri;
        // Example: with no Uri and deepLink "a", the result is 0 * 31 + 97 = 97.
        final int result = (notificationUri == null ? 0 : notificationUri.hashCode()) * 31;
        final String deepLink = this.deepLink;
        return result + (deepLink != null ? deepLink.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FromHomeToConnectivitySubscriptionNavGraph(notificationUri=" + this.notificationUri
                + ", deepLink=" + this.deepLink + ")";
    }
}
