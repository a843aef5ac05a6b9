/*
 * Navigation action that carries a checkout view and two flags as the arguments of one
 * destination, packing them into a Bundle for the navigation component. getArguments writes each
 * value under its field name. equals, hashCode and toString treat those three values as the
 * identity of the action.
 */
package app.aldavo;


import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;

import java.io.Serializable;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

/**
 * Carries the same three arguments under the same keys as AldavoPaymentProcessingArgs, so a bundle
 * built by a() can be read back by its fromBundle.
 */
public final class ActionAldavoPaymentProcessingSelf implements NavDirections {
    /**
     * Both constructors set this to the same resource id, and equals and hashCode leave it out, so
     * two actions compare by their arguments alone.
     */
    public final int actionId;

    public final PaymentCheckoutView checkoutData;
    public final boolean forcePaymentStart;
    public final boolean isInErrorState;

    /**
     * These defaults match what fromBundle returns for a bundle with none of the three keys: no
     * checkout view and both flags false.
     */
    public ActionAldavoPaymentProcessingSelf() {
        this(null, false, false);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends on the declared type PaymentCheckoutView, not on the runtime value.
        // If that type is neither Parcelable nor Serializable, no checkoutData key is written at
        // all.
        if (Parcelable.class.isAssignableFrom(PaymentCheckoutView.class)) {
            bundle.putParcelable("checkoutData", this.checkoutData);
        } else if (Serializable.class.isAssignableFrom(PaymentCheckoutView.class)) {
            // The cast through Object lets this line compile when PaymentCheckoutView is not
            // declared Serializable. The branch runs only when the type is Serializable, so the
            // cast holds at runtime, including for null.
            bundle.putSerializable("checkoutData", (Serializable) (Object) this.checkoutData);
        }
        // Both flags are always written, even when they are false.
        bundle.putBoolean("forcePaymentStart", this.forcePaymentStart);
        bundle.putBoolean("isInErrorState", this.isInErrorState);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionAldavoPaymentProcessingSelf)) {
            return false;
        }
        ActionAldavoPaymentProcessingSelf action = (ActionAldavoPaymentProcessingSelf) other;
        if (Intrinsics.areEqual(this.checkoutData, action.checkoutData) && this.forcePaymentStart == action.forcePaymentStart && this.isInErrorState == action.isInErrorState) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        PaymentCheckoutView paymentCheckoutView = this.checkoutData;
        return Boolean.hashCode(this.isInErrorState) + HashCombiner.combine((paymentCheckoutView == null ? 0 : paymentCheckoutView.hashCode()) * 31, 31, this.forcePaymentStart);
    }

    public String toString() {
        // The printed label is ActionAldavoPaymentProcessingFragmentSelf, not the class name.
        StringBuilder builder = new StringBuilder("ActionAldavoPaymentProcessingFragmentSelf(checkoutData=");
        builder.append(this.checkoutData);
        builder.append(", forcePaymentStart=");
        builder.append(this.forcePaymentStart);
        builder.append(", isInErrorState=");
        return NavArgsHelper.appendAndBuild(builder, this.isInErrorState, ")");
    }

    public ActionAldavoPaymentProcessingSelf(PaymentCheckoutView checkoutData, boolean forcePaymentStart, boolean isInErrorState) {
        this.checkoutData = checkoutData;
        this.forcePaymentStart = forcePaymentStart;
        this.isInErrorState = isInErrorState;
        this.actionId = 2131361949;
    }
}
