/*
 * Navigation directions to the processing screen. They carry optional checkout data and two flags,
 * pack them into a Bundle on demand and report a fixed action id. Equality, hashing and toString
 * cover the three arguments but not the action id.
 */
package payment.navigation;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;

import java.io.Serializable;
import hashing.HashCombiner;

public final class ActionAldavoPaymentToProcessingArgs implements NavDirections {
    public final PaymentCheckoutView checkoutData;
    public final boolean forcePaymentStart;
    public final boolean isInErrorState;
    public final int actionId = 2131361947;

    /**
     * Defaults are no checkout data and both flags false.
     */
    public ActionAldavoPaymentToProcessingArgs() {
        this(null, false, false);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        PaymentCheckoutView paymentCheckoutView = this.checkoutData;
        // The key is written only if PaymentCheckoutView is Parcelable or Serializable, checked at
        // runtime on the class; otherwise checkoutData is left out of the bundle. A null value is
        // still stored under the key when the class qualifies.
        if (Parcelable.class.isAssignableFrom(PaymentCheckoutView.class)) {
            bundle.putParcelable("checkoutData", paymentCheckoutView);
        } else if (Serializable.class.isAssignableFrom(PaymentCheckoutView.class)) {
            bundle.putSerializable("checkoutData", (Serializable) (Object) paymentCheckoutView);
        }
        // Both flags are always written, so a receiver finds them even when they are false.
        bundle.putBoolean("forcePaymentStart", this.forcePaymentStart);
        bundle.putBoolean("isInErrorState", this.isInErrorState);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAldavoPaymentToProcessingArgs)) {
            return false;
        }
        ActionAldavoPaymentToProcessingArgs actionAldavoPaymentToProcessingArgs = (ActionAldavoPaymentToProcessingArgs) obj;
        if (!Intrinsics.areEqual(this.checkoutData, actionAldavoPaymentToProcessingArgs.checkoutData) || this.forcePaymentStart != actionAldavoPaymentToProcessingArgs.forcePaymentStart) {
            return false;
        }
        return this.isInErrorState == actionAldavoPaymentToProcessingArgs.isInErrorState;
    }

    @Override
    public final int hashCode() {
        PaymentCheckoutView paymentCheckoutView = this.checkoutData;
        // A null checkoutData contributes 0 before the multiply. The helper folds in
        // forcePaymentStart, and the isInErrorState hash is added last.
        return Boolean.hashCode(this.isInErrorState) + HashCombiner.combine((paymentCheckoutView == null ? 0 : paymentCheckoutView.hashCode()) * 31, 31, this.forcePaymentStart);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionAldavoPaymentAuthorizationFragmentToAldavoPaymentProcessingFragment(checkoutData=");
        sb.append(this.checkoutData);
        sb.append(", forcePaymentStart=");
        sb.append(this.forcePaymentStart);
        sb.append(", isInErrorState=");
        return NavArgsHelper.appendAndBuild(sb, this.isInErrorState, ")");
    }

    public ActionAldavoPaymentToProcessingArgs(PaymentCheckoutView paymentCheckoutView, boolean forcePaymentStart, boolean isInErrorState) {
        this.checkoutData = paymentCheckoutView;
        this.forcePaymentStart = forcePaymentStart;
        this.isInErrorState = isInErrorState;
    }
}
