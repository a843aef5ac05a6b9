/*
 * Navigation directions from the dashboard to the legal screen: an optional notification URI and
 * deep link, both null when built with the no-argument constructor. The action id is fixed for the
 * class, so only the two fields tell instances apart in equals and hashCode.
 */
package app.deeplink.dashboard;

import androidx.navigation.NavDirections;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FromDashboardToLegal implements NavDirections {
    public final Uri notificationUri;
    public final String deepLink;
    public final int actionId;

    public FromDashboardToLegal(Uri uri, String deepLink) {
        this.notificationUri = uri;
        this.deepLink = deepLink;
        // navigation action id
        this.actionId = 2131363016;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        Uri uri = this.notificationUri;
        int i = 0;
        // Nulls hash as 0, so a URI hashing to h with a null deep link gives h*31 + 0, and both
        // null gives 0.
        int hashCode = (uri == null ? 0 : uri.hashCode()) * 31;
        String str = this.deepLink;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends only on the Uri class, which is Parcelable, so the serializable path
        // is never taken. A null URI is still written under "notification_uri".
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            bundle.putParcelable("notification_uri", (Parcelable) this.notificationUri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("notification_uri", (Serializable) this.notificationUri);
        }
        bundle.putString("deepLink", this.deepLink);
        return bundle;
    }

    public String toString() {
        return "FromDashboardToLegal(notificationUri=" + this.notificationUri + ", deepLink=" + this.deepLink + ")";
    }

    public FromDashboardToLegal() {
        this(null, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDashboardToLegal)) {
            return false;
        }
        FromDashboardToLegal fromDashboardToLegal = (FromDashboardToLegal) obj;
        // A difference in either field makes the result false, and null equals null here.
        if (!Intrinsics.areEqual(this.notificationUri, fromDashboardToLegal.notificationUri) || !Intrinsics.areEqual(this.deepLink, fromDashboardToLegal.deepLink)) {
            return false;
        }
        return true;
    }
}
