/*
 * Describes a navigation action with a fixed action id whose date, card number text, brand and
 * error flag travel as a Bundle of arguments. equals, hashCode and toString all work on these same
 * four values.
 */
package app.dordarel;

import hashing.HashCombiner;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class DordaRelFailureAction implements NavDirections {
    public final String currentDate;

    public final int cardBrand;

    public final String lastCardNumber;

    public final boolean paymentError;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DordaRelFailureAction) {
                DordaRelFailureAction action = (DordaRelFailureAction) object;
                // equals calls currentDate.equals and lastCardNumber.equals directly, so both
                // strings must be non-null on the receiving instance.
                if (!this.currentDate.equals(action.currentDate)) {
                    return false;
                } else if (!this.lastCardNumber.equals(action.lastCardNumber)) {
                    return false;
                } else if (this.cardBrand != action.cardBrand) {
                    return false;
                } else if (this.paymentError != action.paymentError) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is stored under a key equal to its field name, so a receiver reads
        // "paymentError" to get the flag.
        bundle.putString("currentDate", currentDate);
        bundle.putString("lastCardNumber", lastCardNumber);
        bundle.putInt("cardBrand", cardBrand);
        bundle.putBoolean("paymentError", this.paymentError);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363142;
    }

    public final int hashCode() {
        // The date, card number text and brand are mixed through HashCombiner, then the boolean's
        // hash is added, so all four fields take part just as they do in equals.
        int val = HashCombiner.combine(currentDate.hashCode() * 31, 31, lastCardNumber);
        val = HashCombiner.combineHash(cardBrand, val, 31);
        return Boolean.hashCode(paymentError) + val;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FromDordaRelPaymentToDordaRelFailure(currentDate=");
        sb.append(currentDate);
        sb.append(", lastCardNumber=");
        sb.append(lastCardNumber);
        sb.append(", cardBrand=");
        sb.append(cardBrand);
        sb.append(", paymentError=");
        // Produces text like FromDordaRelPaymentToDordaRelFailure(currentDate=...,
        // lastCardNumber=..., cardBrand=..., paymentError=...), with the closing parenthesis added
        // by the helper.
        return NavArgsHelper.appendAndBuild(sb, paymentError, ")");
    }

    /**
     * The parameter order (date, brand, number, flag) differs from the field and Bundle order, so
     * callers must pass the brand second.
     */
    public DordaRelFailureAction(String currentDate, int cardBrand,
                                    String lastCardNumber, boolean paymentError) {
        this.currentDate = currentDate;
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
        this.paymentError = paymentError;
    }
}
