/*
 * Navigation directions to the shopping cart screen, carrying optional authorization and checkout
 * data. getArguments packs each value under its own key, and the action id is fixed. Equality and
 * hashing use the two data fields only.
 */
package payment.navigation;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;

import java.io.Serializable;

public final class ActionAldavoPaymentToShoppingCartArgs implements NavDirections {
    public final PaymentView authData;
    public final PaymentCheckoutView checkoutData;
    public final int actionId = 2131361948;

    /**
     * Both arguments default to null.
     */
    public ActionAldavoPaymentToShoppingCartArgs() {
        this(null, null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        PaymentView paymentView = this.authData;
        // Each value is stored as a Parcelable if its class implements that, else as a
        // Serializable, else not at all. So a key can be missing from the bundle rather than null.
        if (Parcelable.class.isAssignableFrom(PaymentView.class)) {
            bundle.putParcelable("authData", paymentView);
        } else if (Serializable.class.isAssignableFrom(PaymentView.class)) {
            bundle.putSerializable("authData", (Serializable) (Object) paymentView);
        }
        PaymentCheckoutView paymentCheckoutView = this.checkoutData;
        if (Parcelable.class.isAssignableFrom(PaymentCheckoutView.class)) {
            bundle.putParcelable("checkoutData", paymentCheckoutView);
        } else if (Serializable.class.isAssignableFrom(PaymentCheckoutView.class)) {
            bundle.putSerializable("checkoutData", (Serializable) (Object) paymentCheckoutView);
        }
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
        if (!(obj instanceof ActionAldavoPaymentToShoppingCartArgs)) {
            return false;
        }
        ActionAldavoPaymentToShoppingCartArgs actionAldavoPaymentToShoppingCartArgs = (ActionAldavoPaymentToShoppingCartArgs) obj;
        // Checkout data is compared only after authData has matched.
        if (Intrinsics.areEqual(this.authData, actionAldavoPaymentToShoppingCartArgs.authData)) {
            return Intrinsics.areEqual(this.checkoutData, actionAldavoPaymentToShoppingCartArgs.checkoutData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PaymentView paymentView = this.authData;
        // Hash is authHash*31 + checkoutHash, with null as 0. If only authData is set and hashes
        // to 2, the result is 62.
        int authHash = (paymentView == null ? 0 : paymentView.hashCode()) * 31;
        PaymentCheckoutView paymentCheckoutView = this.checkoutData;
        return authHash + (paymentCheckoutView != null ? paymentCheckoutView.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionAldavoPaymentAuthorizationFragmentToAldavoShoppingCartFragment(authData=" + this.authData + ", checkoutData=" + this.checkoutData + ")";
    }

    public ActionAldavoPaymentToShoppingCartArgs(PaymentView paymentView, PaymentCheckoutView paymentCheckoutView) {
        this.authData = paymentView;
        this.checkoutData = paymentCheckoutView;
    }
}
