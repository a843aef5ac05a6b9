/*
 * Carries the single required car argument of a navigation destination, decodes it from a Bundle
 * with validation, and compares instances by that car alone.
 */
package app.lorlatia;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo;

import java.io.Serializable;

public final class SchedulingCarServicesFragmentArgs implements NavArgs {
    /**
     * fromBundle only ever stores a non-null car here, and hashCode relies on that.
     */
    public final SchedulingCarInfo car;

    public SchedulingCarServicesFragmentArgs( SchedulingCarInfo car ) { this.car = car; }

    /**
     * Fails in three ways: IllegalArgumentException when the car key is missing,
     * UnsupportedOperationException when SchedulingCarInfo is neither Parcelable nor Serializable,
     * and IllegalArgumentException when the stored car is null.
     */
    public static final SchedulingCarServicesFragmentArgs fromBundle( Bundle bundle ) {
        if ( NavArgsHelper.hasArgument( bundle,
                              "bundle",
                               SchedulingCarServicesFragmentArgs.class,
                              "car" ) ) {

            // Tests the class rather than the stored value, so the outcome is the same on every
            // call.
            if (Parcelable.class.isAssignableFrom( SchedulingCarInfo.class )
                    || Serializable.class.isAssignableFrom(SchedulingCarInfo.class)) {

                // This is an untyped Bundle lookup, so a stored value of another type makes the
                // cast throw ClassCastException.
                SchedulingCarInfo car = (SchedulingCarInfo) bundle.get("car");
                if ( car == null ) {
                    throw new IllegalArgumentException(
                            "Argument \"car\" is marked as non-null but was passed a null value." );
                } else {
                    return new SchedulingCarServicesFragmentArgs( car );
                }
            } else {
                throw new UnsupportedOperationException(
                        SchedulingCarInfo.class.getName()
                                .concat( " must implement Parcelable or Serializable or must be an Enum.")
                );
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"car\" is missing and does not have an android:defaultValue" );
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SchedulingCarServicesFragmentArgs)) {
            return false;
        } else {
            SchedulingCarServicesFragmentArgs args = (SchedulingCarServicesFragmentArgs)other;
            // Intrinsics.areEqual is null-safe and defers to SchedulingCarInfo.equals, so two args
            // holding equal cars are equal.
            if (!Intrinsics.areEqual(this.car, args.car)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() { return this.car.hashCode(); }

    @Override
    public final String toString() {
        // Example: a car whose toString is X prints SchedulingCarServicesFragmentArgs(car=X).
        return "SchedulingCarServicesFragmentArgs(car=" + this.car + ")";
    }
}
