/*
 * Navigation arguments for the payment processing screen, holding one required checkout payment
 * info. fromBundle checks, in order, that the argument is present, that its type can travel in a
 * Bundle, and that its value is non-null, before building the object.
 */
package payment.processing;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.food.foodcore.order.checkout.models.CheckoutPaymentInfo;

import java.io.Serializable;

public final class ProcessingPaymentFragmentArgs implements NavArgs {

    public final CheckoutPaymentInfo checkoutPaymentInfo;

    public ProcessingPaymentFragmentArgs(CheckoutPaymentInfo checkoutPaymentInfo) {
        this.checkoutPaymentInfo = checkoutPaymentInfo;
    }

    public static final ProcessingPaymentFragmentArgs fromBundle(Bundle bundle) {
        // Fails first when the helper reports no checkoutPaymentInfo argument; since no default
        // exists, a missing key cannot be filled in.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", ProcessingPaymentFragmentArgs.class, "checkoutPaymentInfo")) {
            throw new IllegalArgumentException("Required argument \"checkoutPaymentInfo\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared class, not the stored value, so this depends only on
        // CheckoutPaymentInfo's type.
        if (!Parcelable.class.isAssignableFrom(CheckoutPaymentInfo.class) && !Serializable.class.isAssignableFrom(CheckoutPaymentInfo.class)) {
            throw new UnsupportedOperationException(CheckoutPaymentInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under this key would fail this cast with ClassCastException.
        CheckoutPaymentInfo checkoutPaymentInfo = (CheckoutPaymentInfo) bundle.get("checkoutPaymentInfo");
        // A key that is present but holds null is rejected separately from a missing key.
        if (checkoutPaymentInfo == null) {
            throw new IllegalArgumentException("Argument \"checkoutPaymentInfo\" is marked as non-null but was passed a null value.");
        }
        return new ProcessingPaymentFragmentArgs(checkoutPaymentInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ProcessingPaymentFragmentArgs) && Intrinsics.areEqual(this.checkoutPaymentInfo, ((ProcessingPaymentFragmentArgs) obj).checkoutPaymentInfo);
    }

    @Override
    public final int hashCode() {
        // fromBundle never yields a null here, but the constructor does not check, so a directly
        // built instance needs a non-null value for hashCode.
        return this.checkoutPaymentInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ProcessingPaymentFragmentArgs(checkoutPaymentInfo=" + this.checkoutPaymentInfo + ")";
    }
}
