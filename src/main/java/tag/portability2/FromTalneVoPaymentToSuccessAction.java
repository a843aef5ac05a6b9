/*
 * Navigation action that carries a date, the last card number and a card brand code to a success
 * destination. getArguments packs the three values into a Bundle under names the receiving screen
 * must read back, and getActionId supplies the constant id the NavController resolves. equals,
 * hashCode and toString cover the same three fields.
 */
package tag.portability2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import hashing.HashCombiner;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromTalneVoPaymentToSuccessAction implements NavDirections {

    public final int cardBrand;
    public final String currentDate;
    public final String lastCardNumber;

    /**
     * Only lastCardNumber is null-checked; currentDate may be null and is still written with
     * putString. The parameter order differs from the order in which the Bundle is filled.
     */
    public FromTalneVoPaymentToSuccessAction(String currentDate, int cardBrand, String lastCardNumber) {
        Intrinsics.checkNotNullParameter(lastCardNumber, "lastCardNumber");
        this.currentDate = currentDate;
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the argument names declared for the target destination; renaming
        // one side alone breaks reading.
        bundle.putString("currentDate", this.currentDate);
        bundle.putString("lastCardNumber", this.lastCardNumber);
        bundle.putInt("cardBrand", this.cardBrand);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Constant id the NavController uses to look up this action; it is the same for every
        // instance.
        return 2131363156;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FromTalneVoPaymentToSuccessAction)) {
            return false;
        }

        FromTalneVoPaymentToSuccessAction action = (FromTalneVoPaymentToSuccessAction) obj;
        if (!Intrinsics.areEqual(this.currentDate, action.currentDate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.lastCardNumber, action.lastCardNumber)) {
            return false;
        }

        if (this.cardBrand != action.cardBrand) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // currentDate hash*31 is folded with lastCardNumber through HashCombiner.combine, then the
        // brand's hash is added.
        return Integer.hashCode(this.cardBrand) + HashCombiner.combine(this.currentDate.hashCode() * 31, 31, this.lastCardNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FromTalneVoPaymentToSuccess(currentDate=");
        sb.append(this.currentDate);
        sb.append(", lastCardNumber=");
        sb.append(this.lastCardNumber);
        sb.append(", cardBrand=");
        return NavArgsHelper.appendAndBuild(sb, this.cardBrand, ")");
    }
}
