/*
 * Carries the date, card number text and brand for the action that the payment observer navigates
 * with on a Success state. The values are exposed as a Bundle under a fixed action id.
 */
package app.dordarel;

import hashing.HashCombiner;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class DordaRelSuccessAction implements NavDirections {

    public final String currentDate;

    public final int cardBrand;

    public final String lastCardNumber;

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is stored under a key equal to its field name.
        bundle.putString("currentDate", currentDate);
        bundle.putString("lastCardNumber", lastCardNumber);
        bundle.putInt("cardBrand", cardBrand);
        return bundle;
    }

    /**
     * As in the failure action, the brand is the second parameter even though it is bundled last.
     */
    public DordaRelSuccessAction(String currentDate, int cardBrand, String lastCardNumber) {
        this.currentDate = currentDate;
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DordaRelSuccessAction)) {
            return false;
        } else {
            DordaRelSuccessAction action = (DordaRelSuccessAction) obj;
            // Intrinsics.areEqual accepts null strings, so equals still works with a null date or
            // card number.
            if (!Intrinsics.areEqual(currentDate, action.currentDate)) {
                return false;
            } else if (!Intrinsics.areEqual(lastCardNumber, action.lastCardNumber)) {
                return false;
            } else if (cardBrand != action.cardBrand) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int getActionId() {
        return 2131363143;
    }

    public int hashCode() {
        // hashCode calls currentDate.hashCode() directly, so it expects a non-null date. The
        // brand's hash is added after the two strings are combined.
        return Integer.hashCode(cardBrand) + HashCombiner.combine(currentDate.hashCode() * 31, 31, lastCardNumber);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FromDordaRelPaymentToDordaRelSuccess(currentDate=");
        sb.append(currentDate);
        sb.append(", lastCardNumber=");
        sb.append(lastCardNumber);
        sb.append(", cardBrand=");
        return NavArgsHelper.appendAndBuild(sb, cardBrand, ")");
    }
}
