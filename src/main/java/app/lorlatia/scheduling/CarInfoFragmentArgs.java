/*
 * Holds the navigation arguments for the car-information screen: one optional Car read from a
 * Bundle under the key "car". A missing argument and the no-argument constructor both leave car
 * null.
 */
package app.lorlatia.scheduling;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.garage.Car;

import java.io.Serializable;

public final class CarInfoFragmentArgs implements NavArgs {
    public final Car car;

    public CarInfoFragmentArgs() {
        this(null);
    }

    public static final CarInfoFragmentArgs fromBundle(Bundle bundle) {
        Car car;
        if (NavArgsHelper.hasArgument(bundle, "bundle", CarInfoFragmentArgs.class, "car")) {
            // fromBundle throws UnsupportedOperationException unless Car is Parcelable or
            // Serializable, and this check runs before the bundle value is read.
            if (!Parcelable.class.isAssignableFrom(Car.class) && !Serializable.class.isAssignableFrom(Car.class)) {
                throw new UnsupportedOperationException(Car.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Casts the raw bundle value to Car, so a stored value of any other type throws
            // ClassCastException here.
            car = (Car) bundle.get("car");
        } else {
            car = null;
        }
        return new CarInfoFragmentArgs(car);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarInfoFragmentArgs)) {
            return false;
        }
        CarInfoFragmentArgs carInfoFragmentArgs = (CarInfoFragmentArgs) obj;
        return Intrinsics.areEqual(this.car, carInfoFragmentArgs.car);
    }

    public final int hashCode() {
        Car car = this.car;
        // A null car hashes to 0, so all args built without a car share hash 0 and are equal.
        return 0 + (car == null ? 0 : car.hashCode());
    }

    public final String toString() {
        return "SchedulingCarInformationFragmentArgs(car=" + this.car + ")";
    }

    public CarInfoFragmentArgs(Car car) {
        this.car = car;
    }
}
