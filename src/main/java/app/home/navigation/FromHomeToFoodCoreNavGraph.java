/*
 * Carries five navigation arguments for a fixed action: an optional notification Uri, a restaurant
 * id and a deep link that may be null, and two flags. getArguments writes each into a new Bundle
 * under its own key, equals compares all five, and hashCode folds the same five together; actionId
 * is constant, so it takes part in neither. The no-argument constructor gives nulls and false
 * flags.
 */
package app.home.navigation;

import app.bootstrap.NavArgsHelper;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavDirections;

import java.io.Serializable;
import hashing.HashCombiner;

public final class FromHomeToFoodCoreNavGraph implements NavDirections {
    public final int actionId;
    public final String deepLink;
    public final boolean isFromAudioOrder;
    public final Uri notificationUri;
    public final String restaurantId;
    public final boolean shouldRedirectToRestaurant;

    public FromHomeToFoodCoreNavGraph() {
        this(null, false, null, false, null);
    }

    public FromHomeToFoodCoreNavGraph(
            final Uri uri,
            final boolean shouldRedirectToRestaurant,
            final String restaurantId,
            final boolean isFromAudioOrder,
            final String deepLink
    ) {
        super();
        this.notificationUri = uri;
        this.shouldRedirectToRestaurant = shouldRedirectToRestaurant;
        this.restaurantId = restaurantId;
        this.isFromAudioOrder = isFromAudioOrder;
        this.deepLink = deepLink;
        this.actionId = 2131363046;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result = new Bundle();
        // Uri is Parcelable on Android, so the Parcelable branch is taken; no exception is thrown
        // if neither interface matched, the Uri key would simply be missing.
        final boolean assignableFrom = Parcelable.class.isAssignableFrom(Uri.class);
        final Uri notificationUri = this.notificationUri;
        if (assignableFrom) {
            result.putParcelable("notification_uri", notificationUri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            result.putSerializable("notification_uri", (Serializable) notificationUri);
        }
        // The flags are always written, false included, so a reader finds both keys even for the
        // default instance; null strings are stored as null values.
        result.putBoolean("should_redirect_to_restaurant", this.shouldRedirectToRestaurant);
        result.putString("restaurantId", this.restaurantId);
        result.putBoolean("is_from_audio_order", this.isFromAudioOrder);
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
        if (!(other instanceof FromHomeToFoodCoreNavGraph)) {
            return false;
        }
        final FromHomeToFoodCoreNavGraph that = (FromHomeToFoodCoreNavGraph) other;
        return Intrinsics.areEqual(this.notificationUri, that.notificationUri)
                && this.shouldRedirectToRestaurant == that.shouldRedirectToRestaurant
                && Intrinsics.areEqual(this.restaurantId, that.restaurantId)
                && this.isFromAudioOrder == that.isFromAudioOrder
                && Intrinsics.areEqual(this.deepLink, that.deepLink);
    }

    @Override
    public final int hashCode() {
        final Uri notificationUri = this.notificationUri;
        // Fields are folded in equals order: the Uri hash times 31 and the redirect flag go to
        // HashCombiner.combine, then the restaurant id hash is added, the sum multiplied by 31 and
        // combined with the audio flag, and the deep-link hash is added last.
        final int redirectHash = HashCombiner.combine(
                (notificationUri == null ? 0 : notificationUri.hashCode()) * 31, 31, this.shouldRedirectToRestaurant);
        final String restaurantId = this.restaurantId;
        final int audioOrderHash = HashCombiner.combine(
                (redirectHash + (restaurantId == null ? 0 : restaurantId.hashCode())) * 31, 31, this.isFromAudioOrder);
        final String deepLink = this.deepLink;
        return audioOrderHash + (deepLink != null ? deepLink.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder already holds every field up to ", deepLink="; NavArgsHelper.appendAndBuild
        // receives the deep link and the closing parenthesis separately.
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromHomeToFoodCoreNavGraph(notificationUri=")
                .append(this.notificationUri)
                .append(", shouldRedirectToRestaurant=").append(this.shouldRedirectToRestaurant)
                .append(", restaurantId=").append(this.restaurantId)
                .append(", isFromAudioOrder=").append(this.isFromAudioOrder)
                .append(", deepLink="), this.deepLink, ")");
    }
}
