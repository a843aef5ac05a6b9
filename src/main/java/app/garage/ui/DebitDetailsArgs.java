/*
 * Navigation directions for one action that carry an optional debit-details object under the key
 * "details". getArguments picks Parcelable or Serializable storage by testing the DebitDetailsView
 * class. Equality, hashing and toString depend on details alone, since the action ID is the same
 * constant for every instance.
 */
package app.garage.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;

import java.io.Serializable;

public final class DebitDetailsArgs implements NavDirections {
    public final DebitDetailsView details;
    public final int actionId;

    public DebitDetailsArgs() {
        // The no-argument form passes null details.
        this(null);
    }

    public DebitDetailsArgs(DebitDetailsView debitDetailsView) {
        this.details = debitDetailsView;
        // A fixed action resource ID shared by every instance.
        this.actionId = 2131361944;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is made on the type, not the value, so null details are still written under
        // "details". If the type were neither Parcelable nor Serializable, the bundle would stay
        // empty.
        if (Parcelable.class.isAssignableFrom(DebitDetailsView.class)) {
            bundle.putParcelable("details", this.details);
        } else if (Serializable.class.isAssignableFrom(DebitDetailsView.class)) {
            bundle.putSerializable("details", (Serializable) (Object) this.details);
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
        if (!(obj instanceof app.garage.ui.DebitDetailsArgs)) return false;
        app.garage.ui.DebitDetailsArgs other = (app.garage.ui.DebitDetailsArgs) obj;
        // actionId is not compared because it is the same constant for all instances.
        if (!Intrinsics.areEqual(this.details, other.details)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        DebitDetailsView debitDetailsView = this.details;
        if (debitDetailsView == null) {
            // Null details hash to 0, matching areEqual, which treats two nulls as equal.
            return 0;
        }
        return debitDetailsView.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionAldavoGarageFragmentToAldavoDebitDetailsFragment(details=" + this.details + ")";
    }
}
