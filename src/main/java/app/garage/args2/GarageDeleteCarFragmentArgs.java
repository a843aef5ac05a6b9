/*
 * Carries the single required Car argument of a navigation destination, read from a Bundle by
 * fromBundle and compared by value. fromBundle checks for the key, then the Car type, then null,
 * so each failure raises its own exception before any instance exists.
 */
package app.garage.args2;


import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.garage.Car;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class GarageDeleteCarFragmentArgs implements NavArgs {

    public final Car car;

    public GarageDeleteCarFragmentArgs(Car car) {
        this.car = car;
    }

    public static final GarageDeleteCarFragmentArgs fromBundle(Bundle bundle) {
        // Fails first when the helper reports no "car" entry, so a missing key is told apart from
        // a key mapped to null.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", GarageDeleteCarFragmentArgs.class, "car")) {
            throw new IllegalArgumentException("Required argument \"car\" is missing and does not have an android:defaultValue");
        }

        // The argument can only be read from the bundle if Car is Parcelable or Serializable.
        if (!Parcelable.class.isAssignableFrom(Car.class) && !Serializable.class.isAssignableFrom(Car.class)) {
            throw new UnsupportedOperationException(Car.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        // Bundle.get returns Object, so a stored value of another type ends in ClassCastException
        // at this cast.
        Car car = (Car) bundle.get("car");
        if (car == null) {
            throw new IllegalArgumentException("Argument \"car\" is marked as non-null but was passed a null value.");
        }

        return new GarageDeleteCarFragmentArgs(car);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GarageDeleteCarFragmentArgs)) return false;

        GarageDeleteCarFragmentArgs that = (GarageDeleteCarFragmentArgs) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to Car.equals, so two
        // args holding equal cars compare equal.
        return Intrinsics.areEqual(car, that.car);
    }

    @Override
    public final int hashCode() {
        return car.hashCode();
    }

    @Override
    public final String toString() {
        return "GarageDeleteCarFragmentArgs(car=" + car + ")";
    }
}
