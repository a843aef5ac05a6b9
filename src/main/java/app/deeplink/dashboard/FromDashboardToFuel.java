/*
 * Navigation directions from the dashboard to the fuel screen, carrying an optional notification
 * URI and deep link as arguments. The no-argument constructor yields directions with both values
 * null, and equality, hashing and the bundle all accept nulls.
 */
package app.deeplink.dashboard;

import androidx.navigation.NavDirections;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FromDashboardToFuel implements NavDirections {
    public final Uri notificationUri;
    public final String deepLink;
    public final int actionId;

    public FromDashboardToFuel(Uri uri, String deepLink) {
        this.notificationUri = uri;
        this.deepLink = deepLink;
        // navigation action id
        this.actionId = 2131363015;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        Uri uri = this.notificationUri;
        int i = 0;
        // Null fields count as 0; for example, a null URI with deepLink "x" hashes to 0*31 + 120 =
        // 120.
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
        // The test is on the Uri class, not the value. android.net.Uri is Parcelable, so the first
        // branch always runs, and a null URI becomes a null parcelable entry.
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            bundle.putParcelable("notification_uri", (Parcelable) this.notificationUri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("notification_uri", (Serializable) this.notificationUri);
        }
        bundle.putString("deepLink", this.deepLink);
        return bundle;
    }

    public String toString() {
        return "FromDashboardToFuel(notificationUri=" + this.notificationUri + ", deepLink=" + this.deepLink + ")";
    }

    public FromDashboardToFuel() {
        this(null, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDashboardToFuel)) {
            return false;
        }
        FromDashboardToFuel fromDashboardToFuel = (FromDashboardToFuel) obj;
        // Both fields must match, with two nulls counting as equal; actionId is a constant and is
        // not compared.
        if (!Intrinsics.areEqual(this.notificationUri, fromDashboardToFuel.notificationUri) || !Intrinsics.areEqual(this.deepLink, fromDashboardToFuel.deepLink)) {
            return false;
        }
        return true;
    }
}
