/*
 * Carries the Car that a navigation destination needs and rebuilds it from a Bundle. fromBundle
 * checks that the car key is present, that Car can be stored in a bundle, and that the stored
 * value is not null, and throws if any check fails. An instance built this way therefore always
 * holds a car. Equality, hash and text depend only on the car.
 */
package garage2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.garage.Car;

import java.io.Serializable;

public final class GarageCarDetailsFragmentArgs implements NavArgs {
    public final Car car;

    public GarageCarDetailsFragmentArgs(Car car) {
        this.car = car;
    }

    public static final GarageCarDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelper.hasArgument(bundle, "bundle", GarageCarDetailsFragmentArgs.class, "car")) {
            throw new IllegalArgumentException("Required argument \"car\" is missing and does not have an android:defaultValue");
        }
        // A reflective check on the class itself, so if Car is neither Parcelable nor Serializable
        // it fails on every call, not only for particular bundles.
        if (!Parcelable.class.isAssignableFrom(Car.class) && !Serializable.class.isAssignableFrom(Car.class)) {
            throw new UnsupportedOperationException(Car.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Car car = (Car) bundle.get("car");
        // The key can be present with a null value, which the earlier presence check does not
        // catch.
        if (car == null) {
            throw new IllegalArgumentException("Argument \"car\" is marked as non-null but was passed a null value.");
        }
        return new GarageCarDetailsFragmentArgs(car);
    }

    @Override
    public int hashCode() {
        // Relies on car being non-null, which fromBundle guarantees; the constructor itself does
        // not check it.
        return this.car.hashCode();
    }

    @Override
    public String toString() {
        return "GarageCarDetailsFragmentArgs(car=" + this.car + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarageCarDetailsFragmentArgs)) {
            return false;
        }
        GarageCarDetailsFragmentArgs garageCarDetailsFragmentArgs = (GarageCarDetailsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.car, garageCarDetailsFragmentArgs.car)) {
            return false;
        }
        return true;
    }
}
