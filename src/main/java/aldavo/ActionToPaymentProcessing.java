/*
 * Navigation directions that carry an optional PaymentCheckoutView plus two flags,
 * forcePaymentStart and isInErrorState, with a fixed action id. getArguments writes all three
 * under keys named after the fields. equals, hashCode and toString cover the same three and leave
 * out the constant id.
 */
package aldavo;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;


import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;


public final class ActionToPaymentProcessing implements NavDirections {
    public final PaymentCheckoutView checkoutData;
    public final boolean forcePaymentStart;
    public final boolean isInErrorState;
    public final int actionId;

    /**
     * Defaults are no checkout data and both flags false.
     */
    public ActionToPaymentProcessing() {
        this((PaymentCheckoutView) null, false, false);
    }

    public ActionToPaymentProcessing(PaymentCheckoutView paymentCheckoutView, boolean forceStart, boolean inErrorState) {
        super();
        this.checkoutData = paymentCheckoutView;
        this.forcePaymentStart = forceStart;
        this.isInErrorState = inErrorState;
        this.actionId = 2131361957;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        boolean parcelable = Parcelable.class.isAssignableFrom(PaymentCheckoutView.class);
        PaymentCheckoutView checkoutData = this.checkoutData;
        // checkoutData goes in as Parcelable or Serializable depending on the class's interfaces.
        // The two flags are written in every case, so a reader finds them even when checkoutData
        // is skipped.
        if (parcelable) {
            bundle.putParcelable("checkoutData", checkoutData);
        } else if (Serializable.class.isAssignableFrom(PaymentCheckoutView.class)) {
            bundle.putSerializable("checkoutData", (Serializable) (Object) checkoutData);
        }
        bundle.putBoolean("forcePaymentStart", forcePaymentStart);
        bundle.putBoolean("isInErrorState", isInErrorState);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToPaymentProcessing)) {
            return false;
        }
        ActionToPaymentProcessing other = (ActionToPaymentProcessing) object;
        if (!Intrinsics.areEqual(checkoutData, other.checkoutData)) {
            return false;
        }
        // Fields are compared in declaration order, and the first difference returns false.
        if (forcePaymentStart != other.forcePaymentStart) {
            return false;
        }
        return isInErrorState == other.isInErrorState;
    }

    @Override
    public final int hashCode() {
        int i4;
        int i8;
        PaymentCheckoutView checkoutData = this.checkoutData;
        if (checkoutData == null) {
            i8 = 0;
        } else {
            i8 = checkoutData.hashCode();
        }
        // Starts the usual 31-multiplier scheme: with null checkoutData, the running value is 0 *
        // 31 = 0 before the forcePaymentStart step.
        i4 = 31;
        i8 *= i4;
        int i2 = 1231;
        i8 = HashCombiner.combine(i8, 31, forcePaymentStart);
        // The last flag adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // gives.
        if (isInErrorState) {
        } else {
            i2 = 1237;
        }
        return i2 + i8;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionAldavoShoppingCartFragmentToAldavoPaymentProcessingFragment(checkoutData=");
        stringBuilder.append(this.checkoutData);
        stringBuilder.append(", forcePaymentStart=");
        stringBuilder.append(this.forcePaymentStart);
        stringBuilder.append(", isInErrorState=");
        // NavArgsHelper.appendAndBuild receives the last flag and the closing parenthesis, and the
        // string it returns becomes the result.
        return NavArgsHelper.appendAndBuild(stringBuilder, this.isInErrorState, ")");
    }
}
