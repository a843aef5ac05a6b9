/*
 * Carries three navigation arguments: the lastCardNumber string, an int cardBrand and a
 * Subscription. fromBundle rebuilds them from a Bundle, checking each argument in turn and
 * throwing on the first that is missing or null. equals, hashCode and toString give value
 * semantics over the same three fields.
 */
package app.payment.args;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import androidx.navigation.NavArgs;


import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldetra.cart.benefits.subscription.domain.Subscription;

import java.io.Serializable;
import hashing.HashCombiner;

public final class FailurePaymentFragmentArgs implements NavArgs {
    /**
     * No null check applies to this int, and fromBundle requires its key to be present rather than
     * falling back to 0.
     */
    public final int cardBrand;

    @NonNull
    public final String lastCardNumber;

    @NonNull
    public final Subscription subscription;

    public FailurePaymentFragmentArgs(@NonNull String lastCardNumber, int cardBrand, @NonNull Subscription subscription) {
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
        this.subscription = subscription;
    }

    @NonNull
    public static final FailurePaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Checks run lastCardNumber, cardBrand, subscription, so with both lastCardNumber and
        // subscription absent only lastCardNumber is reported.
        if (NavArgsHelper.hasArgument(bundle, "bundle", FailurePaymentFragmentArgs.class, "lastCardNumber")) {
            String lastCardNumber = bundle.getString("lastCardNumber");
            // A key that is present but holds null fails here, separately from a key that is
            // missing.
            if (lastCardNumber != null) {
                if (bundle.containsKey("cardBrand")) {
                    int cardBrand = bundle.getInt("cardBrand");
                    if (bundle.containsKey("subscription")) {
                        // Depends only on Subscription's declared type, so for a given build this
                        // either always passes or always throws UnsupportedOperationException.
                        if (Parcelable.class.isAssignableFrom(com.zaldetra.cart.benefits.subscription.domain.Subscription.class) || Serializable.class.isAssignableFrom(com.zaldetra.cart.benefits.subscription.domain.Subscription.class)) {
                            // A value stored under another type makes this cast throw
                            // ClassCastException.
                            Subscription subscription = (Subscription)bundle.get("subscription");
                            if (subscription != null)
                                return new FailurePaymentFragmentArgs(lastCardNumber, cardBrand, subscription);
                            throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(Subscription.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    throw new IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"lastCardNumber\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"lastCardNumber\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FailurePaymentFragmentArgs))
            return false;
        if (!Intrinsics.areEqual(this.lastCardNumber, ((FailurePaymentFragmentArgs)other).lastCardNumber))
            return false;
        if (this.cardBrand != ((FailurePaymentFragmentArgs)other).cardBrand)
            return false;
        // Equality needs all three fields to match, with Subscription's own equals deciding the
        // last.
        return Intrinsics.areEqual(this.subscription, ((FailurePaymentFragmentArgs)other).subscription);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields equals compares, so args that are equal hash alike as
        // long as Subscription's hashCode agrees with its equals.
        return this.subscription.hashCode() + HashCombiner.combineHash(this.cardBrand, this.lastCardNumber.hashCode() * 31, 31);
    }

    @NonNull
    @Override
    public final String toString() {
        return "FailurePaymentFragmentArgs(lastCardNumber=" + this.lastCardNumber + ", cardBrand=" + this.cardBrand + ", subscription=" + this.subscription + ')';
    }
}
