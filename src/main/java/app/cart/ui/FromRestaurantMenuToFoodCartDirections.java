/*
 * Describes one navigation action with a single boolean argument, which is placed in a Bundle
 * under is_from_audio_order when the action is used.
 */
package app.cart.ui;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;


public final class FromRestaurantMenuToFoodCartDirections implements NavDirections {
    /**
     * Every instance holds the same resource id, because the no-argument constructor delegates to
     * the boolean one that sets it.
     */
    public final int actionId;
    public final boolean isFromAudioOrder;

    public FromRestaurantMenuToFoodCartDirections() {
        this(false);
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing the returned bundle does not affect this
        // object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_audio_order", this.isFromAudioOrder);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Only isFromAudioOrder is compared. actionId can be left out because every instance holds the
     * same value, and hashCode hashes that same field so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromRestaurantMenuToFoodCartDirections)) {
            return false;
        }
        if (this.isFromAudioOrder == ((FromRestaurantMenuToFoodCartDirections) other).isFromAudioOrder) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromAudioOrder);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromRestaurantMenuToFoodCart(isFromAudioOrder="), this.isFromAudioOrder, ")");
    }

    public FromRestaurantMenuToFoodCartDirections(boolean isFromAudioOrder) {
        this.isFromAudioOrder = isFromAudioOrder;
        this.actionId = 2131363122;
    }
}
