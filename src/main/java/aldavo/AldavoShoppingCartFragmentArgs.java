/*
 * Holds the two optional arguments of the shopping cart fragment, a PaymentView and a
 * PaymentCheckoutView, and rebuilds them from a Bundle in fromBundle. A missing key leaves its
 * field null, so both fields are null when the bundle carries neither. equals and hashCode treat
 * the pair as a value, matching field by field with nulls allowed.
 */
package aldavo;

import android.os.Bundle;
import android.os.Parcelable;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AldavoShoppingCartFragmentArgs implements NavArgs {
    public final PaymentView authData;
    public final PaymentCheckoutView checkoutData;

    public AldavoShoppingCartFragmentArgs() {
        this(null, null);
    }

    public AldavoShoppingCartFragmentArgs(PaymentView paymentView, PaymentCheckoutView paymentCheckoutView) {
        authData = paymentView;
        checkoutData = paymentCheckoutView;
    }

    public static final AldavoShoppingCartFragmentArgs fromBundle(Bundle bundle) {
        // Presence of authData is decided by NavArgsHelper.hasArgument, while checkoutData below
        // is tested with containsKey directly.
        boolean hasAuthData = NavArgsHelper.hasArgument(bundle, "bundle", AldavoShoppingCartFragmentArgs.class, "authData");
        PaymentView paymentView = null;
        if (hasAuthData) {
            // This check depends only on the class, so it fails either for every bundle holding
            // the key or for none. When it passes, the stored value is cast, and a value of
            // another type throws ClassCastException.
            if (!Parcelable.class.isAssignableFrom(PaymentView.class) && !Serializable.class.isAssignableFrom(PaymentView.class)) {
                throw new UnsupportedOperationException(PaymentView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            paymentView = (PaymentView) bundle.get("authData");
        }
        PaymentCheckoutView paymentCheckoutView = null;
        if (bundle.containsKey("checkoutData")) {
            if (!Parcelable.class.isAssignableFrom(PaymentCheckoutView.class) && !Serializable.class.isAssignableFrom(PaymentCheckoutView.class)) {
                throw new UnsupportedOperationException(PaymentCheckoutView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            paymentCheckoutView = (PaymentCheckoutView) bundle.get("checkoutData");
        }
        return new AldavoShoppingCartFragmentArgs(paymentView, paymentCheckoutView);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AldavoShoppingCartFragmentArgs)) {
            return false;
        }
        AldavoShoppingCartFragmentArgs aldavoShoppingCartFragmentArgs = (AldavoShoppingCartFragmentArgs) obj;
        // Each ^ true negates areEqual and the leading ! undoes it, so this is true only when both
        // fields are equal or both are null.
        return !(Intrinsics.areEqual(authData, aldavoShoppingCartFragmentArgs.authData) ^ true) && !(Intrinsics.areEqual(checkoutData, aldavoShoppingCartFragmentArgs.checkoutData) ^ true);
    }

    @Override
    public final int hashCode() {
        int n;
        PaymentView paymentView = authData;
        PaymentCheckoutView paymentCheckoutView = checkoutData;
        n = paymentView != null ? paymentView.hashCode() : 0;
        // Example: an authData hash of 2 with null checkoutData gives 2 * 31 + 0 = 62; two null
        // fields give 0.
        return n * 31 + (paymentCheckoutView != null ? paymentCheckoutView.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AldavoShoppingCartFragmentArgs(authData=" + authData + ", checkoutData=" + checkoutData + ")";
    }
}
