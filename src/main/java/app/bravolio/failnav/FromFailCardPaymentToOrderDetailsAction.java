/*
 * Describes the navigation from a failed payment back to order details, carrying licensePlate,
 * tagNumber and tagsLength. Both back handlers build it when tagsLength is zero or less, after
 * checking both strings for null.
 */
package app.bravolio.failnav;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class FromFailCardPaymentToOrderDetailsAction implements NavDirections {

    public final String licensePlate;

    public final String tagNumber;

    public final int tagsLength;

    /**
     * Parameters come in the order licensePlate, tagsLength, tagNumber, which differs from the
     * field order. Swapping the two strings at a call site would still compile.
     */
    public FromFailCardPaymentToOrderDetailsAction(String licensePlate, int tagsLength, String tagNumber) {
        this.licensePlate = licensePlate;
        this.tagNumber = tagNumber;
        this.tagsLength = tagsLength;
    }

    @Override
    public final Bundle getArguments() {
        // Each call returns a new Bundle holding three keys: licensePlate, tagNumber and
        // tagsLength.
        Bundle bundle = new Bundle();
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putString("tagNumber", this.tagNumber);
        bundle.putInt("tagsLength", this.tagsLength);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The id is a constant with no per-instance state, so it takes no part in equals or
        // hashCode.
        return 2131363030;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromFailCardPaymentToOrderDetailsAction)) {
            return false;
        }
        FromFailCardPaymentToOrderDetailsAction fromFailCardPaymentToOrderDetailsAction = (FromFailCardPaymentToOrderDetailsAction) other;
        return Intrinsics.areEqual(this.licensePlate, fromFailCardPaymentToOrderDetailsAction.licensePlate) && Intrinsics.areEqual(this.tagNumber, fromFailCardPaymentToOrderDetailsAction.tagNumber) && this.tagsLength == fromFailCardPaymentToOrderDetailsAction.tagsLength;
    }

    @Override
    public final int hashCode() {
        // licensePlate is dereferenced directly and must be non-null, while tagNumber goes through
        // HashCombiner.combine.
        return Integer.hashCode(this.tagsLength) + HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FromFailCardPaymentToOrderDetails(licensePlate=");
        sb.append(this.licensePlate);
        sb.append(", tagNumber=");
        sb.append(this.tagNumber);
        sb.append(", tagsLength=");
        return NavArgsHelper.appendAndBuild(sb, this.tagsLength, ")");
    }
}
