/*
 * Describes the navigation action from the pending garage screen to the register car screen,
 * carrying an optional PendingRegisterCars value that getArguments writes to a Bundle under the
 * key pendingCars. The action id is fixed in the constructor, and equality and the string form
 * depend only on pendingCars.
 */
package app.ui.livedata;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.garage.interaction.PendingRegisterCars;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionAldavoPendingGarageFragmentToAldavoRegisterCarFragment implements NavDirections {
    public final PendingRegisterCars pendingCars;
    public final int actionId;

    public ActionAldavoPendingGarageFragmentToAldavoRegisterCarFragment() {
        // The default leaves pendingCars null, which still produces a pendingCars entry holding
        // null when PendingRegisterCars is Parcelable or Serializable.
        this(null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type is tested at run time, Parcelable before Serializable; if neither applies, the
        // bundle comes back empty.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(PendingRegisterCars.class);
        PendingRegisterCars pendingCars = this.pendingCars;
        if (assignableFrom) {
            bundle.putParcelable("pendingCars", pendingCars);
        } else if (Serializable.class.isAssignableFrom(PendingRegisterCars.class)) {
            bundle.putSerializable("pendingCars", (Serializable) (Object) pendingCars);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionAldavoPendingGarageFragmentToAldavoRegisterCarFragment)) {
            return false;
        }
        ActionAldavoPendingGarageFragmentToAldavoRegisterCarFragment other = (ActionAldavoPendingGarageFragmentToAldavoRegisterCarFragment) o;
        if (!Intrinsics.areEqual(pendingCars, other.pendingCars)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PendingRegisterCars pendingCars = this.pendingCars;
        // A null value gives 0; otherwise the hash is taken from the pendingPlates field alone
        // rather than from the whole object.
        return pendingCars == null ? 0 : pendingCars.pendingPlates.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionAldavoPendingGarageFragmentToAldavoRegisterCarFragment(pendingCars=" + pendingCars + ")";
    }

    public ActionAldavoPendingGarageFragmentToAldavoRegisterCarFragment(PendingRegisterCars pendingCars) {
        this.pendingCars = pendingCars;
        actionId = 2131361954;
    }
}
