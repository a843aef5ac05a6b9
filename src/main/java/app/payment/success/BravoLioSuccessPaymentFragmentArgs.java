/*
 * Navigation arguments for the payment success screen: a date string, the last card number string
 * and an int card brand. fromBundle reads and validates all three, throwing
 * IllegalArgumentException when one is absent or a string is null. The value methods compare, hash
 * and print all three fields.
 */
package app.payment.success;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class BravoLioSuccessPaymentFragmentArgs implements NavArgs {
    public final String currentDate;
    public final String lastCardNumber;
    public final int cardBrand;

    public BravoLioSuccessPaymentFragmentArgs(final String currentDate, final int cardBrand, final String lastCardNumber) {        

        this.currentDate = currentDate;
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
    }

    public static final BravoLioSuccessPaymentFragmentArgs fromBundle(final Bundle bundle) {        
        

        // The presence of currentDate is checked through NavArgsHelper.hasArgument, while the
        // other two keys use plain containsKey.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", BravoLioSuccessPaymentFragmentArgs.class, "currentDate")) {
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
        

        if (!bundle.containsKey("cardBrand")) {
             throw new IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue");
        }
        // An int read cannot be null, so for cardBrand only the key's presence is checked.
        int cardBrand = bundle.getInt("cardBrand");
        // The constructor takes cardBrand second, unlike the field order, so the arguments go in
        // as date, brand, then card number.
        return new BravoLioSuccessPaymentFragmentArgs(currentDate, cardBrand, lastCardNumber);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof BravoLioSuccessPaymentFragmentArgs)) return false;

        BravoLioSuccessPaymentFragmentArgs rhs = (BravoLioSuccessPaymentFragmentArgs) other;
        if (!Intrinsics.areEqual(currentDate, rhs.currentDate)) return false;
        if (!Intrinsics.areEqual(lastCardNumber, rhs.lastCardNumber)) return false;
        if (cardBrand != rhs.cardBrand) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // currentDate is dereferenced directly, so hashing needs it to be non-null, as fromBundle
        // guarantees. Integer.hashCode(cardBrand) is simply cardBrand, and it is added to the
        // combined string hashes.
        return (HashCombiner.combine(currentDate.hashCode() * 31, 31, lastCardNumber) + Integer.hashCode(cardBrand));
    }

    @Override
    public String toString() {
        // The date and card number are appended here, while the brand and the closing text are
        // handed to NavArgsHelper.appendAndBuild.
        return NavArgsHelper.appendAndBuild(new StringBuilder("BravoLioSuccessPaymentFragmentArgs(currentDate=").append(currentDate)
                .append(", lastCardNumber=").append(lastCardNumber).append(", cardBrand="), cardBrand, ")");
    }
}
