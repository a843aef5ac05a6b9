/*
 * Navigation directions for one action that carry an optional payment object under the key
 * "authData". The PaymentView class decides whether it is stored as Parcelable or Serializable.
 * equals, hashCode and toString depend only on authData, because the action ID is constant.
 */
package app.garage.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;

import java.io.Serializable;

public final class PaymentAuthArgs implements NavDirections {
    public final PaymentView authData;
    public final int actionId;


    public PaymentAuthArgs() {
        // The no-argument form passes null authData.
        this(null);
    }

    public PaymentAuthArgs(PaymentView paymentView) {
        this.authData = paymentView;
        // A fixed action resource ID shared by every instance.
        this.actionId = 2131361946;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the type, not the value, so a null authData is still written under
        // "authData".
        if (Parcelable.class.isAssignableFrom(PaymentView.class)) {
            bundle.putParcelable("authData", this.authData);
        } else if (Serializable.class.isAssignableFrom(PaymentView.class)) {
            bundle.putSerializable("authData", (Serializable) (Object) this.authData);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof app.garage.ui.PaymentAuthArgs)) return false;
        app.garage.ui.PaymentAuthArgs other = (app.garage.ui.PaymentAuthArgs) obj;
        // actionId is skipped because it is the same for all instances.
        if (!Intrinsics.areEqual(this.authData, other.authData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        PaymentView paymentView = this.authData;
        if (paymentView == null) {
            // Null hashes to 0, consistent with areEqual treating two nulls as equal.
            return 0;
        }
        return paymentView.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionAldavoGarageFragmentToAldavoPaymentAuthorizationFragment(authData=" + this.authData + ")";
    }
}
