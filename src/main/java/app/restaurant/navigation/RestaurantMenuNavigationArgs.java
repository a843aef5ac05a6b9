/*
 * Jetpack Navigation directions that carry a notification Uri, an optional restaurant id and a
 * fixed audio-order flag. getArguments packs these values into a Bundle under fixed keys, and the
 * destination must read them with the same names. getActionId supplies the action to run.
 */
package app.restaurant.navigation;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import hashing.HashCombiner;

public final class RestaurantMenuNavigationArgs implements NavDirections {
    public final Uri notificationUri;
    public final String restaurantId;

    public RestaurantMenuNavigationArgs(Uri notificationUri, String restaurantId) {
        this.notificationUri = notificationUri;
        this.restaurantId = restaurantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // android.net.Uri implements Parcelable, so the Uri is stored with putParcelable under
        // "notification_uri".
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            __outBundle.putParcelable("notification_uri", this.notificationUri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            __outBundle.putSerializable("notification_uri", (Serializable) this.notificationUri);
        } else {
            throw new UnsupportedOperationException(Uri.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        // The audio-order flag is not a field, and every instance sends true. That is why equals
        // ignores it and hashCode mixes in a constant true.
        __outBundle.putBoolean("is_from_audio_order", true);
        // restaurantId may be null, and Bundle accepts a null string value.
        __outBundle.putString("restaurantId", this.restaurantId);
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        // The action id is the same for every instance, so it plays no part in equality.
        return 2131363121;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestaurantMenuNavigationArgs)) {
            return false;
        } else {
            Uri uri = ((RestaurantMenuNavigationArgs)other).notificationUri;
            if (!this.notificationUri.equals(uri)) {
                return false;
            }
            return Intrinsics.areEqual(this.restaurantId, ((RestaurantMenuNavigationArgs)other).restaurantId);
        }
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(this.notificationUri.hashCode() * 31, 31, true);
        String id = this.restaurantId;
        int idHash;
        // A null restaurantId contributes 0, which agrees with Intrinsics.areEqual in equals
        // treating two nulls as equal.
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }

        return result + idHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FromRestaurantMapToRestaurantMenu(notificationUri=");
        builder.append(this.notificationUri);
        builder.append(", isFromAudioOrder=true, restaurantId=");
        return NavArgsHelper.appendAndBuild(builder, this.restaurantId, ")");
    }
}
