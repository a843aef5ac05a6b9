/*
 * Arguments read by the authorization screen: a single optional PaymentView restored from a Bundle
 * through fromBundle. Equality and hashing depend on that one value.
 */
package payment.navigation;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;

import java.io.Serializable;

public final class AldavoPaymentAuthorizationFragmentArgs implements NavArgs {
    public final PaymentView authData;

    public AldavoPaymentAuthorizationFragmentArgs() {
        this(null);
    }

    public static final AldavoPaymentAuthorizationFragmentArgs fromBundle(Bundle bundle) {
        PaymentView paymentView;
        // When hasArgument returns true, PaymentView must be Parcelable or Serializable, or
        // UnsupportedOperationException is thrown. The value is then read untyped and cast, so a
        // stored object of another type fails with ClassCastException. Without the argument, the
        // field is null.
        if (NavArgsHelper.hasArgument(bundle, "bundle", AldavoPaymentAuthorizationFragmentArgs.class, "authData")) {
            if (!Parcelable.class.isAssignableFrom(PaymentView.class) && !Serializable.class.isAssignableFrom(PaymentView.class)) {
                throw new UnsupportedOperationException(PaymentView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            paymentView = (PaymentView) bundle.get("authData");
        } else {
            paymentView = null;
        }
        return new AldavoPaymentAuthorizationFragmentArgs(paymentView);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AldavoPaymentAuthorizationFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.authData, ((AldavoPaymentAuthorizationFragmentArgs) obj).authData);
    }

    @Override
    public final int hashCode() {
        PaymentView paymentView = this.authData;
        // A null authData hashes to 0, the same as the default instance.
        return paymentView == null ? 0 : paymentView.hashCode();
    }

    @Override
    public final String toString() {
        return "AldavoPaymentAuthorizationFragmentArgs(authData=" + this.authData + ")";
    }

    public AldavoPaymentAuthorizationFragmentArgs(PaymentView paymentView) {
        this.authData = paymentView;
    }
}
