/*
 * Mirrors FailurePaymentFragmentArgs field for field. fromBundle reads and validates
 * lastCardNumber, cardBrand and subscription from a Bundle in that fixed order, and the value
 * methods cover the same three fields.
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

public final class ProcessingPaymentFragmentArgs implements NavArgs {
    /**
     * Read with getInt only after containsKey confirms the key, so an absent cardBrand throws
     * rather than becoming 0.
     */
    public final int cardBrand;

    @NonNull
    public final String lastCardNumber;

    @NonNull
    public final Subscription subscription;

    public ProcessingPaymentFragmentArgs(@NonNull String lastCardNumber, int cardBrand, @NonNull Subscription subscription) {
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
        this.subscription = subscription;
    }

    @NonNull
    public static final ProcessingPaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The first failing check decides the exception: with every key absent, the message names
        // lastCardNumber.
        if (NavArgsHelper.hasArgument(bundle, "bundle", ProcessingPaymentFragmentArgs.class, "lastCardNumber")) {
            String lastCardNumber = bundle.getString("lastCardNumber");
            // getString returns null both for a stored null and for a value of another type, and
            // either case throws below.
            if (lastCardNumber != null) {
                if (bundle.containsKey("cardBrand")) {
                    int cardBrand = bundle.getInt("cardBrand");
                    if (bundle.containsKey("subscription")) {
                        // A check on the class itself, not on the stored value, so it gives the
                        // same answer on every call.
                        if (Parcelable.class.isAssignableFrom(com.zaldetra.cart.benefits.subscription.domain.Subscription.class) || Serializable.class.isAssignableFrom(com.zaldetra.cart.benefits.subscription.domain.Subscription.class)) {
                            // Bundle.get returns whatever is stored, and a non-Subscription value
                            // fails at this cast with ClassCastException.
                            Subscription subscription = (Subscription)bundle.get("subscription");
                            if (subscription != null)
                                return new ProcessingPaymentFragmentArgs(lastCardNumber, cardBrand, subscription);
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
        // The instanceof test against this class keeps a FailurePaymentFragmentArgs with identical
        // fields unequal.
        if (!(other instanceof ProcessingPaymentFragmentArgs))
            return false;
        if (!Intrinsics.areEqual(this.lastCardNumber, ((ProcessingPaymentFragmentArgs)other).lastCardNumber))
            return false;
        if (this.cardBrand != ((ProcessingPaymentFragmentArgs)other).cardBrand)
            return false;
        return Intrinsics.areEqual(this.subscription, ((ProcessingPaymentFragmentArgs)other).subscription);
    }

    @Override
    public final int hashCode() {
        // Sums subscription's hash with the combined hash of cardBrand and 31 times
        // lastCardNumber's hash, so it covers every field equals checks.
        return this.subscription.hashCode() + HashCombiner.combineHash(this.cardBrand, this.lastCardNumber.hashCode() * 31, 31);
    }

    @NonNull
    @Override
    public final String toString() {
        // Prints lastCardNumber as stored, with no masking applied here.
        return "ProcessingPaymentFragmentArgs(lastCardNumber=" + this.lastCardNumber + ", cardBrand=" + this.cardBrand + ", subscription=" + this.subscription + ')';
    }
}
