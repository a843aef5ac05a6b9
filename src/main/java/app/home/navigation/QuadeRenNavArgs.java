/*
 * Navigation directions for the action_to_sem_parar action, carrying an optional notification Uri
 * and deep link string. getArguments packs both into a Bundle under the keys "notification_uri"
 * and "deepLink". equals and hashCode use only those two values, because actionId is the same
 * constant in every instance.
 */
package app.home.navigation;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class QuadeRenNavArgs implements NavDirections {
    public final String deepLink;
    public final Uri notificationUri;
    public final int actionId;

    public QuadeRenNavArgs() {
        // With no arguments both values are null, and the Bundle still holds both keys with null
        // values.
        this(null, null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Storage is chosen by type, and the Parcelable check comes first. Uri implements
        // Parcelable, so putParcelable is the branch taken.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(Uri.class);
        Uri uri = this.notificationUri;
        if (isAssignableFrom) {
            bundle.putParcelable("notification_uri", uri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("notification_uri", (Serializable) uri);
        }
        bundle.putString("deepLink", this.deepLink);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadeRenNavArgs)) {
            return false;
        }
        QuadeRenNavArgs quadeRenNavArgs = (QuadeRenNavArgs) obj;
        return Intrinsics.areEqual(this.notificationUri, quadeRenNavArgs.notificationUri) && Intrinsics.areEqual(this.deepLink, quadeRenNavArgs.deepLink);
    }

    @Override
    public final int hashCode() {
        Uri uri = this.notificationUri;
        // hash = 31 * hash(uri) + hash(deepLink), with null counting as 0. For example, both
        // values null gives 0.
        int hashCode = (uri == null ? 0 : uri.hashCode()) * 31;
        String str = this.deepLink;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FromHomeToQuadeRenNavGraph(notificationUri=" + this.notificationUri + ", deepLink=" + this.deepLink + ")";
    }

    public QuadeRenNavArgs(Uri uri, String str) {
        this.notificationUri = uri;
        this.deepLink = str;
        this.actionId = R.id.action_to_sem_parar;
    }
}
