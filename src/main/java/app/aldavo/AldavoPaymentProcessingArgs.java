/*
 * Rebuilds the checkout view and two flags for the Aldavo payment processing destination from a
 * Bundle, using the same keys that ActionAldavoPaymentProcessingSelf writes. fromBundle is the
 * entry point and fills in a default for each absent key. The value methods compare and print the
 * three arguments.
 */
package app.aldavo;


import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;


import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;

import java.io.Serializable;
import hashing.HashCombiner;

public final class AldavoPaymentProcessingArgs implements NavArgs {

    public final PaymentCheckoutView checkoutData;
    public final boolean forcePaymentStart;
    public final boolean isInErrorState;

    /**
     * These are the same defaults that fromBundle uses when no key is present.
     */
    public AldavoPaymentProcessingArgs() {
        this(null, false, false);
    }

    public static final AldavoPaymentProcessingArgs fromBundle(Bundle bundle) {
        PaymentCheckoutView paymentCheckoutView;
        // checkoutData is read only when NavArgsHelper.hasArgument reports the key; otherwise it
        // stays null.
        if (NavArgsHelper.hasArgument(bundle, "bundle", AldavoPaymentProcessingArgs.class, "checkoutData")) {
            // The type check runs before the read. A PaymentCheckoutView that is neither
            // Parcelable nor Serializable therefore throws here whenever the key is present,
            // whatever value it holds.
            if (!Parcelable.class.isAssignableFrom(PaymentCheckoutView.class) && !Serializable.class.isAssignableFrom(PaymentCheckoutView.class)) {
                throw new UnsupportedOperationException(PaymentCheckoutView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns whatever was stored. A stored null gives a null checkoutData, and
            // a value of another type makes this cast throw ClassCastException.
            paymentCheckoutView = (PaymentCheckoutView) bundle.get("checkoutData");
        } else {
            paymentCheckoutView = null;
        }
        // A missing flag key gives false. For example, a bundle holding a checkoutData entry and
        // forcePaymentStart=true, with no isInErrorState key, yields (that view, true, false).
        return new AldavoPaymentProcessingArgs(paymentCheckoutView, bundle.containsKey("forcePaymentStart") ? bundle.getBoolean("forcePaymentStart") : false, bundle.containsKey("isInErrorState") ? bundle.getBoolean("isInErrorState") : false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AldavoPaymentProcessingArgs)) {
            return false;
        }
        AldavoPaymentProcessingArgs args = (AldavoPaymentProcessingArgs) other;
        // Intrinsics.areEqual treats two null checkout views as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(this.checkoutData, args.checkoutData)) {
            return false;
        }
        if (this.forcePaymentStart != args.forcePaymentStart) {
            return false;
        }
        return this.isInErrorState == args.isInErrorState;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        PaymentCheckoutView paymentCheckoutView = this.checkoutData;
        // Uses the same formula as ActionAldavoPaymentProcessingSelf.hashCode over the same three
        // fields.
        return Boolean.hashCode(this.isInErrorState) + HashCombiner.combine((paymentCheckoutView == null ? 0 : paymentCheckoutView.hashCode()) * 31, 31, this.forcePaymentStart);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label is AldavoPaymentProcessingFragmentArgs, not this class name, so search
        // logs for that text.
        StringBuilder builder = new StringBuilder("AldavoPaymentProcessingFragmentArgs(checkoutData=");
        builder.append(this.checkoutData);
        builder.append(", forcePaymentStart=");
        builder.append(this.forcePaymentStart);
        builder.append(", isInErrorState=");
        return NavArgsHelper.appendAndBuild(builder, this.isInErrorState, ")");
    }

    public AldavoPaymentProcessingArgs(PaymentCheckoutView checkoutData, boolean forcePaymentStart, boolean isInErrorState) {
        this.checkoutData = checkoutData;
        this.forcePaymentStart = forcePaymentStart;
        this.isInErrorState = isInErrorState;
    }
}
