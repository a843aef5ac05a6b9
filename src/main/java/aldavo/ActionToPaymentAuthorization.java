/*
 * Navigation directions that carry one optional PaymentView under the key authData, together with
 * a fixed action id. Equality and hashing use only authData, since the action id is the same for
 * every instance.
 */
package aldavo;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToPaymentAuthorization implements NavDirections {
    public final PaymentView authData;
    public final int actionId;

    /**
     * The no-argument form leaves authData null.
     */
    public ActionToPaymentAuthorization() {
        this((PaymentView) null);
    }

    public ActionToPaymentAuthorization(PaymentView paymentView) {
        this.authData = paymentView;
        this.actionId = 2131361956;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type checks depend only on the class, so only one branch ever runs; if PaymentView
        // were neither Parcelable nor Serializable, the bundle would come back empty.
        if (Parcelable.class.isAssignableFrom(PaymentView.class)) {
            bundle.putParcelable("authData", authData);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(PaymentView.class)) {
            bundle.putSerializable("authData", (Serializable) (Object) authData);
            return bundle;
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
        if (!(obj instanceof ActionToPaymentAuthorization)) {
            return false;
        }
        ActionToPaymentAuthorization other = (ActionToPaymentAuthorization) obj;
        // XOR with true negates, so the double negation reduces to areEqual: two directions match
        // when both authData values are equal or both are null.
        if (!(Intrinsics.areEqual(authData, other.authData) ^ true)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n;
        if (authData != null) {
            n = authData.hashCode();
        } else {
            n = 0;
        }
        return n;
    }

    @Override
    public final String toString() {
        return "ActionAldavoShoppingCartFragmentToAldavoPaymentAuthorizationFragment(authData=" + authData + ")";
    }
}
