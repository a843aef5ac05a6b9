/*
 * Navigation directions that carry currentDate, lastCardNumber and cardBrand along a fixed action.
 * getArguments writes them into a Bundle under their field names, and equals, hashCode and
 * toString all cover the three.
 */
package soltalio;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import androidx.navigation.NavDirections;


import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class SuccessPaymentArgs implements NavDirections {

    public final String currentDate;

    public final String lastCardNumber;

    public final int cardBrand;

    /**
     * Parameter order is currentDate, cardBrand, lastCardNumber, unlike the field order. No
     * argument is null-checked.
     */
    public SuccessPaymentArgs(String currentDate, int cardBrand, String lastCardNumber) {
        this.currentDate = currentDate;
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("currentDate", this.currentDate);
        bundle.putString("lastCardNumber", this.lastCardNumber);
        bundle.putInt("cardBrand", this.cardBrand);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that no field affects.
        return 2131363097;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessPaymentArgs)) {
            return false;
        }
        SuccessPaymentArgs successPaymentArgs = (SuccessPaymentArgs) obj;
        if (!Intrinsics.areEqual(this.currentDate, successPaymentArgs.currentDate) || !Intrinsics.areEqual(this.lastCardNumber, successPaymentArgs.lastCardNumber) || this.cardBrand != successPaymentArgs.cardBrand) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // currentDate's hash times 31 is folded with lastCardNumber by HashCombiner.combine.
        // Integer.hashCode(cardBrand), which is cardBrand itself, is then added, so a cardBrand of
        // 3 adds exactly 3.
        return Integer.hashCode(this.cardBrand) + HashCombiner.combine(this.currentDate.hashCode() * 31, 31, this.lastCardNumber);
    }

    public final String toString() {
        // The text label is FromProccessTagPaymentToSuccessPayment rather than the class name.
        StringBuilder sb = new StringBuilder("FromProccessTagPaymentToSuccessPayment(currentDate=");
        sb.append(this.currentDate);
        sb.append(", lastCardNumber=");
        sb.append(this.lastCardNumber);
        sb.append(", cardBrand=");
        return NavArgsHelper.appendAndBuild(sb, this.cardBrand, ")");
    }
}
