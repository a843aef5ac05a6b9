/*
 * States held in GarageViewModel's LiveData: stateless markers for Dismiss and Retry, plus value
 * classes carrying an error, a chosen car or the loaded car list. Each value class bases equals
 * and hashCode on its single field, so observers and tests can match states by content. The
 * markers define no equals, so they match only by identity.
 */
package com.zaldetra.cart.lorlatia.garage;

import cart.protocol.ErrorProtocol;

import com.zaldetra.cart.garage.Car;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public interface GarageState {

    /**
     * Use INSTANCE: the class can still be instantiated, and a second instance would not equal
     * this one.
     */
    public static final class Dismiss implements GarageState {

        public static final Dismiss INSTANCE = new Dismiss();
    }

    /**
     * errorProtocol is not null-checked. equals and toString tolerate null, but hashCode
     * dereferences the field and throws NullPointerException for an Error built with null.
     */
    public static final class Error implements GarageState {

        public final ErrorProtocol errorProtocol;

        public Error(ErrorProtocol errorProtocol) {
            this.errorProtocol = errorProtocol;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorProtocol, ((Error) obj).errorProtocol);
        }

        public final int hashCode() {
            return this.errorProtocol.hashCode();
        }

        public final String toString() {
            return "Error(errorProtocol=" + this.errorProtocol + ")";
        }
    }

    /**
     * The car is checked non-null at construction, so hashCode here cannot fail on it.
     */
    public static final class NavigateToNextScreen implements GarageState {

        public final Car car;

        public NavigateToNextScreen(Car car) {
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NavigateToNextScreen) && Intrinsics.areEqual(this.car, ((NavigateToNextScreen) obj).car);
        }

        public final int hashCode() {
            return this.car.hashCode();
        }

        public final String toString() {
            return "NavigateToNextScreen(car=" + this.car + ")";
        }
    }

    /**
     * Same shape as Error but a distinct type, so it never equals an Error holding the same
     * errorProtocol; its null behaviour in hashCode matches Error's.
     */
    public static final class NetworkConnectionError implements GarageState {

        public final ErrorProtocol errorProtocol;

        public NetworkConnectionError(ErrorProtocol errorProtocol) {
            this.errorProtocol = errorProtocol;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkConnectionError)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorProtocol, ((NetworkConnectionError) obj).errorProtocol);
        }

        public final int hashCode() {
            return this.errorProtocol.hashCode();
        }

        public final String toString() {
            return "NetworkConnectionError(errorProtocol=" + this.errorProtocol + ")";
        }
    }

    /**
     * Like Dismiss, compare against INSTANCE, since identity is the only equality.
     */
    public static final class Retry implements GarageState {

        public static final Retry INSTANCE = new Retry();
    }

    /**
     * Equality delegates to the list's equals, so two Success states wrapping element-wise equal
     * lists match. For example, two Success states that both hold empty lists are equal.
     */
    public static final class Success implements GarageState {

        public final List<Car> cars;

        public Success(List<Car> cars) {
            Intrinsics.checkNotNullParameter(cars, "cars");
            this.cars = cars;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.cars, ((Success) obj).cars);
        }

        public final int hashCode() {
            return this.cars.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Success(cars="), this.cars, ")");
        }
    }
}
