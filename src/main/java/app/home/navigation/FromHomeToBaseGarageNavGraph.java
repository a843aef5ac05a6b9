/*
 * Wraps a nullable notification Uri as the sole argument of a navigation action whose id never
 * changes. getArguments builds a new Bundle on each call holding that Uri under
 * "notification_uri"; equals, hashCode and toString all depend only on the Uri.
 */
package app.home.navigation;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class FromHomeToBaseGarageNavGraph implements NavDirections {
    public final Uri notificationUri;

    public FromHomeToBaseGarageNavGraph(final Uri uri) {
        super();
        this.notificationUri = uri;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result = new Bundle();
        // Always true for android.net.Uri, which is Parcelable; the Serializable check and the
        // exception below only run for a type that is not.
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            result.putParcelable("notification_uri", this.notificationUri);
        } else {
            if (!Serializable.class.isAssignableFrom(Uri.class)) {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.putSerializable("notification_uri", (Serializable) this.notificationUri);
        }
        return result;
    }

    @Override
    public final int getActionId() {
        // Returned regardless of the Uri, so every instance targets the same action.
        return 2131363041;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromHomeToBaseGarageNavGraph)) {
            return false;
        }
        return Intrinsics.areEqual(this.notificationUri, ((FromHomeToBaseGarageNavGraph) other).notificationUri);
    }

    @Override
    public final int hashCode() {
        final Uri notificationUri = this.notificationUri;
        int result;
        // Null maps to 0 so an instance without a Uri can still be hashed; otherwise the Uri's own
        // hash is returned unchanged.
        if (notificationUri == null) {
            result = 0;
        } else {
            result = notificationUri.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        return "FromHomeToBaseGarageNavGraph(notificationUri=" + this.notificationUri + ")";
    }
}
