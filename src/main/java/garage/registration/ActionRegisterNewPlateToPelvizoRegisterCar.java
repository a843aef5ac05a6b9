/*
 * Navigation action from the new-plate screen to the car-registration screen, carrying an optional
 * CarRegistration under the key carRegister. The destination is fixed by the generated resource
 * id, and equality and hashing depend only on the carried registration.
 */
package garage.registration;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.R;
import com.zaldetra.cart.garage.CarRegistration;

import java.io.Serializable;

public final class ActionRegisterNewPlateToPelvizoRegisterCar implements NavDirections {
    public final CarRegistration carRegister;
    public final int actionId = R.id.action_registerNewPlateFragment_to_pelvizoRegisterCarFragment;

    /**
     * With no argument the registration is null, and getArguments still writes that null under the
     * key.
     */
    public ActionRegisterNewPlateToPelvizoRegisterCar() {
        this(null);
    }

    public ActionRegisterNewPlateToPelvizoRegisterCar(CarRegistration carRegistration) {
        this.carRegister = carRegistration;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the declared class, not on the value, so a null registration is
        // still stored. If CarRegistration were neither Parcelable nor Serializable, the bundle
        // would stay empty.
        if (Parcelable.class.isAssignableFrom(CarRegistration.class)) {
            bundle.putParcelable("carRegister", this.carRegister);
        } else if (Serializable.class.isAssignableFrom(CarRegistration.class)) {
            bundle.putSerializable("carRegister", (Serializable) (Object) this.carRegister);
        }
        return bundle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRegisterNewPlateToPelvizoRegisterCar)) {
            return false;
        }
        ActionRegisterNewPlateToPelvizoRegisterCar actionPelvizoRegisterCar = (ActionRegisterNewPlateToPelvizoRegisterCar) other;
        return Intrinsics.areEqual(this.carRegister, actionPelvizoRegisterCar.carRegister);
    }

    /**
     * A null registration hashes to 0, which matches equals treating two null registrations as
     * equal.
     */
    public final int hashCode() {
        return this.carRegister == null ? 0 : this.carRegister.hashCode();
    }

    public final String toString() {
        return "ActionRegisterNewPlateFragmentToPelvizoRegisterCarFragment(carRegister=" + this.carRegister + ")";
    }
}
