package app.garage.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zaldetra.cart.garage.CarRegistration;

import java.io.Serializable;

/**
 * Navigation action from the registered cars screen to the register car screen.
 */
public final class ActionPelvizoRegisteredCarsToRegisterCar implements NavDirections {
    /**
     * Represents the unique action ID for navigation from the registered cars screen to the
     * register car screen.
     */
    public final int actionId;

    /**
     * Represents the car registration information to be passed to the register car screen.
     * */
    public final CarRegistration carRegister;

    /**
     * Creates the action without car registration information.
     */
    public ActionPelvizoRegisteredCarsToRegisterCar() {
        // carRegister defaults to null. getArguments still writes the key with a null value.
        this(null);
    }

    /**
     * Creates the action with car registration information.
     * @param carRegister Represents the car registration information to be passed to the
     *        register car screen.
     */
    public ActionPelvizoRegisteredCarsToRegisterCar(CarRegistration carRegister) {
        this.carRegister = carRegister;
        // The id is the same for every instance, which is why equals and hashCode ignore it.
        this.actionId = 2131361906;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Checks the class, not the instance. If CarRegistration were neither Parcelable nor
        // Serializable, the bundle would carry no "carRegister" entry.
        if (Parcelable.class.isAssignableFrom(CarRegistration.class)) {
            result.putParcelable("carRegister", carRegister);
        } else if (Serializable.class.isAssignableFrom(CarRegistration.class)) {
            result.putSerializable("carRegister", (Serializable) (Object) carRegister);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ActionPelvizoRegisteredCarsToRegisterCar that = (ActionPelvizoRegisteredCarsToRegisterCar) other;
        // Equality rests only on carRegister and is null-safe, so two null registrations are
        // equal.
        if (!Intrinsics.areEqual(this.carRegister, that.carRegister)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int resultHash = 0;
        // A null carRegister hashes to 0. Otherwise 31 * 0 + h gives just h, the registration's
        // own hash.
        resultHash = 31 * resultHash + (this.carRegister != null ? this.carRegister.hashCode() : 0);
        return resultHash;
    }

    /**
     * Returns a string representation of this action with its car registration.
     *
     * @return the action name followed by the car registration.
     */
    @Override
    public String toString() {
        // The printed name differs from the class name, so searching logs by class name will not
        // find it.
        return "ActionPelvizoRegisteredCarsFragmentToPelvizoRegisterCarFragment(carRegister="
                + carRegister
                + ")";
    }
}
