/*
 * Carries the four arguments of the payment failure screen and rebuilds them from a navigation
 * Bundle through fromBundle. The values are public final fields, fixed at construction; equality,
 * hashing and the text form cover all four.
 */
package dordarel;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;


import android.os.Bundle;

public final class DordaRelPaymentFailureFragmentArgs implements NavArgs {
    public final String currentDate;
    public final int cardBrand;
    public final String lastCardNumber;
    public final boolean paymentError;

    /**
     * The parameter order is currentDate, cardBrand, lastCardNumber, paymentError, which differs
     * from the order equals and toString use; positional callers must follow this one.
     */
    public DordaRelPaymentFailureFragmentArgs(String currentDate, int cardBrand, String lastCardNumber, boolean paymentError) {
        this.currentDate = currentDate;
        this.cardBrand = cardBrand;
        this.lastCardNumber = lastCardNumber;
        this.paymentError = paymentError;
    }

    /**
     * Checks the keys in the order currentDate, lastCardNumber, cardBrand, paymentError and throws
     * IllegalArgumentException at the first missing one, so only the first problem is reported.
     * The two strings must also be non-null; the int and the boolean need only be present.
     */
    public static final DordaRelPaymentFailureFragmentArgs fromBundle(Bundle bundle) {
        // The presence of currentDate is checked through NavArgsHelper.hasArgument, and the other
        // keys through containsKey directly.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", DordaRelPaymentFailureFragmentArgs.class, "currentDate")) {
            throw new IllegalArgumentException("Required argument \"currentDate\" is missing and does not have an android:defaultValue");
        }
        String currentDate = bundle.getString("currentDate");
        if (currentDate == null) {
            throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("lastCardNumber")) {
            throw new IllegalArgumentException("Required argument \"lastCardNumber\" is missing and does not have an android:defaultValue");
        }
        String lastCardNumber = bundle.getString("lastCardNumber");
        if (lastCardNumber == null) {
            throw new IllegalArgumentException("Argument \"lastCardNumber\" is marked as non-null but was passed a null value.");
        }
        // The containsKey checks before getInt and getBoolean matter because those getters return
        // 0 or false for an absent key, which would otherwise pass silently as a real value.
        if (!bundle.containsKey("cardBrand")) {
            throw new IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue");
        }
        int cardBrand = bundle.getInt("cardBrand");
        if (!bundle.containsKey("paymentError")) {
            throw new IllegalArgumentException("Required argument \"paymentError\" is missing and does not have an android:defaultValue");
        }
        boolean paymentError = bundle.getBoolean("paymentError");
        return new DordaRelPaymentFailureFragmentArgs(currentDate, cardBrand, lastCardNumber, paymentError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DordaRelPaymentFailureFragmentArgs)) {
            return false;
        }
        DordaRelPaymentFailureFragmentArgs dordaRelPaymentFailureFragmentArgs = (DordaRelPaymentFailureFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.currentDate, dordaRelPaymentFailureFragmentArgs.currentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastCardNumber, dordaRelPaymentFailureFragmentArgs.lastCardNumber)) {
            return false;
        }
        if (this.cardBrand != dordaRelPaymentFailureFragmentArgs.cardBrand) {
            return false;
        }
        return this.paymentError == dordaRelPaymentFailureFragmentArgs.paymentError;
    }

    /**
     * Hashes currentDate then lastCardNumber through HashCombiner, folds in cardBrand, and adds
     * paymentError's Boolean hash last; fromBundle rejects a null currentDate before construction,
     * so objects built there can call its hashCode directly.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.paymentError) + HashCombiner.combineHash(this.cardBrand, HashCombiner.combine(this.currentDate.hashCode() * 31, 31, this.lastCardNumber), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DordaRelPaymentFailureFragmentArgs(currentDate=");
        sb.append(this.currentDate);
        sb.append(", lastCardNumber=");
        sb.append(this.lastCardNumber);
        sb.append(", cardBrand=");
        sb.append(this.cardBrand);
        sb.append(", paymentError=");
        return NavArgsHelper.appendAndBuild(sb, this.paymentError, ")");
    }
}
