/*
 * Holds the navigation argument for the recall list screen: one required vehicle, read from a
 * Bundle and compared by value.
 */
package app.garage.recall;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.garage.Car;

import java.io.Serializable;

public final class RecallListFragmentArgs implements NavArgs {
    public final Car car;

    public RecallListFragmentArgs(Car car) {
        this.car = car;
    }

    /**
     * Throws IllegalArgumentException if the car key is absent or maps to null. The Parcelable or
     * Serializable test checks the Car class, not the stored value, so it gives the same result on
     * every call.
     */
    public static final RecallListFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelper.hasArgument(bundle, "bundle", RecallListFragmentArgs.class, "car")) {
            throw new IllegalArgumentException("Required argument \"car\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(Car.class) || Serializable.class.isAssignableFrom(Car.class)) {
            Car car = (Car) bundle.get("car");
            if (car != null) {
                return new RecallListFragmentArgs(car);
            }
            throw new IllegalArgumentException("Argument \"car\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(Car.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallListFragmentArgs)) {
            return false;
        }
        // Two instances are equal when their cars are equal under Car.equals.
        return Intrinsics.areEqual(this.car, ((RecallListFragmentArgs) obj).car);
    }

    @Override
    public final int hashCode() {
        // Assumes car is non-null. fromBundle guarantees this, but the constructor does not check
        // it.
        return this.car.hashCode();
    }

    @Override
    public final String toString() {
        return "RecallListFragmentArgs(car=" + this.car + ')';
    }
}
