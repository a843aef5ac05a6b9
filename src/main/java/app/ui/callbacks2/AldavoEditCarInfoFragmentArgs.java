/*
 * Holds the single required navigation argument, a car, for the car-info edit screen. fromBundle
 * reads it from a Bundle under the key "car" and refuses a missing or null value. equals, hashCode
 * and toString depend only on that car.
 */
package app.ui.callbacks2;

import android.os.Bundle;
import android.os.Parcelable;

import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import java.io.Serializable;

public final class AldavoEditCarInfoFragmentArgs implements NavArgs {
    public final CarView car;

    public AldavoEditCarInfoFragmentArgs(CarView carView) {
        this.car = carView;
    }

    public static final AldavoEditCarInfoFragmentArgs fromBundle(Bundle bundle) {
        // Fails at once when the key is absent, because the argument has no default value to fall
        // back on.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", AldavoEditCarInfoFragmentArgs.class, "car")) {
            throw new IllegalArgumentException("Required argument \"car\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CarView.class) && !Serializable.class.isAssignableFrom(CarView.class)) {
            throw new UnsupportedOperationException(CarView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        CarView carView = (CarView) bundle.get("car");
        // A key that is present but holds null is also rejected, so instances made by fromBundle
        // never hold a null car.
        if (carView == null) {
            throw new IllegalArgumentException("Argument \"car\" is marked as non-null but was passed a null value.");
        }
        return new AldavoEditCarInfoFragmentArgs(carView);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AldavoEditCarInfoFragmentArgs)) {
            return false;
        }
        AldavoEditCarInfoFragmentArgs aldavoEditCarInfoFragmentArgs = (AldavoEditCarInfoFragmentArgs) other;
        return Intrinsics.areEqual(this.car, aldavoEditCarInfoFragmentArgs.car);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which uses the null-tolerant areEqual, this calls car.hashCode directly
        // and so needs a non-null car, as fromBundle guarantees.
        return this.car.hashCode();
    }

    @Override
    public final String toString() {
        return "AldavoEditCarInfoFragmentArgs(car=" + this.car + ")";
    }
}
