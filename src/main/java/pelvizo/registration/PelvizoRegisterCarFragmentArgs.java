/*
 * Optional navigation argument for the car registration screen: a CarRegistration that is null
 * when none was passed. fromBundle reads it under the key carRegister, and the no-argument
 * constructor gives the same null state.
 */
package pelvizo.registration;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.garage.CarRegistration;

import java.io.Serializable;

public final class PelvizoRegisterCarFragmentArgs implements NavArgs {
    public final CarRegistration registration;

    public PelvizoRegisterCarFragmentArgs() {
        this(null);
    }

    public static final PelvizoRegisterCarFragmentArgs fromBundle(Bundle bundle) {
        CarRegistration carRegistration;
        if (NavArgsHelper.hasArgument(bundle, "bundle", PelvizoRegisterCarFragmentArgs.class, "carRegister")) {
            // The check is on the class, not on the stored value, so it gives the same answer on
            // every call. The stored object is then cast, and a value of another type under the
            // key would raise ClassCastException.
            if (Parcelable.class.isAssignableFrom(CarRegistration.class) || Serializable.class.isAssignableFrom(CarRegistration.class)) {
                carRegistration = (CarRegistration) bundle.get("carRegister");
            } else {
                throw new UnsupportedOperationException(CarRegistration.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // A missing key is not an error here, unlike with a required argument: it simply
            // leaves registration null.
            carRegistration = null;
        }
        return new PelvizoRegisterCarFragmentArgs(carRegistration);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelvizoRegisterCarFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.registration, ((PelvizoRegisterCarFragmentArgs) obj).registration);
    }

    @Override
    public final int hashCode() {
        CarRegistration carRegistration = this.registration;
        // registration may be null, and null hashes to 0 to stay consistent with areEqual in
        // equals.
        return carRegistration == null ? 0 : carRegistration.hashCode();
    }

    @Override
    public final String toString() {
        return "PelvizoRegisterCarFragmentArgs(carRegister=" + this.registration + ")";
    }

    public PelvizoRegisterCarFragmentArgs(CarRegistration carRegistration) {
        this.registration = carRegistration;
    }
}
