/*
 * Holds the three arguments of a payment-success screen as an immutable value object: the date
 * text, the last card digits and a card brand code. fromBundle rebuilds it from a navigation
 * Bundle, checking keys in the order currentDate, lastCardNumber, cardBrand, and fails with
 * IllegalArgumentException on the first key that is missing or holds a null string. Instances
 * compare and hash by value.
 */
package tags.delivery.navigation;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class DordaRelPaymentSuccessFragmentArgs implements NavArgs {
    public final String currentDate;
    public final String lastCardNumber;
    public final int cardBrand;


    /**
     * The parameter order is currentDate, cardBrand, lastCardNumber, which differs from the field
     * order, so callers must pass the int second.
     */
    public DordaRelPaymentSuccessFragmentArgs(String currentDate, int cardBrand, String lastCardNumber) {
        this.currentDate = currentDate;
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
    }

    public static final DordaRelPaymentSuccessFragmentArgs fromBundle(Bundle bundle) {
        // Only this first key goes through NavArgsHelper.hasArgument; the later keys are checked
        // with plain containsKey.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", DordaRelPaymentSuccessFragmentArgs.class, "currentDate")) {
            throw new IllegalArgumentException("Required argument \"currentDate\" is missing and does not have an android:defaultValue");
        } else {
            String currentDate = bundle.getString("currentDate");
            if (currentDate == null) {
                throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("lastCardNumber")) {
                throw new IllegalArgumentException("Required argument \"lastCardNumber\" is missing and does not have an android:defaultValue");
            } else {
                String lastCardNumber = bundle.getString("lastCardNumber");
                if (lastCardNumber == null) {
                    throw new IllegalArgumentException("Argument \"lastCardNumber\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("cardBrand")) {
                    throw new IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue");
                } else {
                    // containsKey passes whatever type is stored, and getInt returns 0 when the
                    // value is not an int.
                    int cardBrand = bundle.getInt("cardBrand");
                    return new DordaRelPaymentSuccessFragmentArgs(currentDate, cardBrand, lastCardNumber);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DordaRelPaymentSuccessFragmentArgs)) {
            return false;
        } else {
            DordaRelPaymentSuccessFragmentArgs other = (DordaRelPaymentSuccessFragmentArgs)object;
            if (!Intrinsics.areEqual(this.currentDate, other.currentDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastCardNumber, other.lastCardNumber)) {
                return false;
            } else {
                return this.cardBrand == other.cardBrand;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Draws on the same three fields that equals compares. currentDate must be non-null here,
        // since its hashCode is called directly.
        int result = HashCombiner.combine(this.currentDate.hashCode() * 31, 31, this.lastCardNumber);
        return Integer.hashCode(this.cardBrand) + result;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("DordaRelPaymentSuccessFragmentArgs(currentDate=").append(this.currentDate)
                .append(", lastCardNumber=").append(this.lastCardNumber).append(", cardBrand="), this.cardBrand, ")");
    }
}
