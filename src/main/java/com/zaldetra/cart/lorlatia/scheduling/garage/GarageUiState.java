/*
 * Defines the states of the garage scheduling flow, each as a nested final class implementing
 * GarageUiState. Loading, NetworkConnectionError and HasNoCars carry no data and are reached
 * through a shared instance field. Their equals checks only the type, and their hash code is
 * fixed. Success, Error and NavigateToCarInformation each carry one value and compare, hash and
 * print by it. Error and NavigateToCarInformation reject a null argument at construction through
 * Intrinsics.checkNotNullParameter.
 */
package com.zaldetra.cart.lorlatia.scheduling.garage;


import com.zaldetra.cart.garage.Car;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import app.bootstrap.NavArgsHelper;

public interface GarageUiState {

    /**
     * Loading state.
     */
    public static final class Loading implements GarageUiState {
        /**
         * The implicit public constructor still allows new objects, but any of them equals this
         * instance because equals checks only the type.
         */
        public static final Loading instance = new Loading();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof Loading;
        }

        @Override
        public final int hashCode() {
            // A constant hash stays consistent with equals, since all Loading objects are equal.
            return -514863631;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }

    /**
     * Contains the list of cars.
     */
    public static final class Success implements GarageUiState {
        public final List<Car> cars;

        public Success(List<Car> cars) {
            this.cars = cars;
        }

        @Override
        public final String toString() {
            // Prints as "Success(cars=" followed by the list's own toString and a closing
            // parenthesis.
            return NavArgsHelper.appendAndBuild(new StringBuilder("Success(cars="), this.cars, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Success)) {
                return false;
            } else {
                Success that = (Success) obj;
                // Intrinsics.areEqual tolerates null and otherwise uses List.equals, so two lists
                // holding equal cars in the same order match.
                return Intrinsics.areEqual(this.cars, that.cars);
            }
        }

        @Override
        public final int hashCode() {
            // Delegates to the list's hash, so equal lists give equal hashes.
            return this.cars.hashCode();
        }

    }

    /**
     * Contains the error that occurred.
     */
    public static final class Error implements GarageUiState {
        public final Throwable error;

        public Error(Throwable error) {
            // Rejecting null here lets equals, hashCode and toString use error without null
            // handling.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Error(error="), this.error, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Error)) {
                return false;
            } else {
                Error that = (Error) obj;
                // Unless the Throwable subclass overrides equals, this is identity, so two
                // separately created errors with the same message are not equal.
                return Intrinsics.areEqual(this.error, that.error);
            }
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

    }

    /**
     * Network Error state.
     */
    public static final class NetworkConnectionError implements GarageUiState {
        public static final NetworkConnectionError instance = new NetworkConnectionError();

        @Override
        public final boolean equals(Object obj) {
            // Like Loading, this equals any NetworkConnectionError, which matches the constant
            // hash below.
            return this == obj || obj instanceof NetworkConnectionError;
        }

        @Override
        public final int hashCode() {
            return -156930969;
        }

        @Override
        public final String toString() {
            return "NetworkConnectionError";
        }
    }

    /**
     * No cars available.
     */
    public static final class HasNoCars implements GarageUiState {
        public static final HasNoCars instance = new HasNoCars();

        @Override
        public final boolean equals(Object obj) {
            // Matches any HasNoCars by type alone, so the shared instance and any new object
            // compare equal.
            return this == obj || obj instanceof HasNoCars;
        }

        @Override
        public final int hashCode() {
            return 1612213039;
        }

        @Override
        public final String toString() {
            return "HasNoCars";
        }
    }

    /**
     * Navigate to CarInformation for the given car.
     */
    public static final class NavigateToCarInformation implements GarageUiState {
        public final Car car;

        public NavigateToCarInformation(Car car) {
            // A null car fails here, so no navigation state can exist without a car.
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof NavigateToCarInformation)) {
                return false;
            } else {
                NavigateToCarInformation that = (NavigateToCarInformation) obj;
                // Equality and the hash below defer to Car's own equals and hashCode.
                return Intrinsics.areEqual(this.car, that.car);
            }
        }

        @Override
        public final int hashCode() {
            return this.car.hashCode();
        }

        @Override
        public final String toString() {
            return "NavigateToCarInformation(car=" + this.car + ")";
        }

    }

}
