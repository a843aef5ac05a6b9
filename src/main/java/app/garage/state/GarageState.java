/*
 * A closed set of garage screen states. Stateless cases are single shared instances, and
 * data-carrying cases wrap either a list of CarView, one CarView or an ErrorProtocol. Each
 * data-carrying state compares and hashes by its one field, so equality depends on the concrete
 * subclass plus that value. The subclasses differ in null handling: the car-list state and six of
 * the single-car states reject null at construction, while both fetch-error states and both
 * update-error states accept it.
 */
package app.garage.state;


import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import cart.protocol.ErrorProtocol;
import app.bootstrap.NavArgsHelper;

/**
 * Declares no members of its own, so all data lives in the subclasses.
 */
public abstract class GarageState {

    /**
     * Stateless states keep Object's identity equals. Reusing instance therefore makes every
     * reference to the state compare equal.
     */
    public static final class ClosedState extends GarageState {
        public static final ClosedState instance = new ClosedState();
    }

    public static final class LoadingState extends GarageState {
        public static final LoadingState instance = new LoadingState();
    }

    public static final class RefreshingState extends GarageState {
        public static final RefreshingState instance = new RefreshingState();
    }

    /**
     * Equality and hash follow the list contents through ArrayList equals. Two states holding
     * equal cars in the same order are equal even if the lists are different objects.
     */
    public static final class SuccessFetchingCarsState extends GarageState {
        public final ArrayList<CarView> cars;

        public SuccessFetchingCarsState(ArrayList<CarView> cars) {
            // Rejecting null here, with the name cars in the exception, is what lets hashCode call
            // cars.hashCode() directly.
            Intrinsics.checkNotNullParameter(cars, "cars");
            this.cars = cars;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessFetchingCarsState)) {
                return false;
            }
            SuccessFetchingCarsState state = (SuccessFetchingCarsState) other;
            // Intrinsics.areEqual returns true when both sides are null and otherwise defers to
            // equals on the first.
            if (!Intrinsics.areEqual(cars, state.cars)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return cars.hashCode();
        }

        @Override
        public final String toString() {
            // The prefix, the list and the closing parenthesis are handed to
            // NavArgsHelper.appendAndBuild to produce the text.
            return NavArgsHelper.appendAndBuild(new StringBuilder("SuccessFetchingCars(cars="), cars, ")");
        }
    }

    /**
     * Carries the error of a failed fetch. Its constructor has no null check, unlike the car-list
     * state.
     */
    public static final class ErrorFetchingCarsState extends GarageState {
        public final ErrorProtocol errorProtocol;

        public ErrorFetchingCarsState(ErrorProtocol errorProtocol) {
            this.errorProtocol = errorProtocol;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorFetchingCarsState)) {
                return false;
            }
            ErrorFetchingCarsState state = (ErrorFetchingCarsState) other;
            // Two states whose errorProtocol are both null compare equal here.
            if (!Intrinsics.areEqual(errorProtocol, state.errorProtocol)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return errorProtocol.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation prints a missing errorProtocol as the word null.
            return "ErrorFetchingCars(errorProtocol=" + errorProtocol + ")";
        }
    }

    /**
     * Same shape as ErrorFetchingCarsState but a distinct type. The instanceof check means the two
     * are never equal, even with the same error.
     */
    public static final class ErrorFetchingCarsNoConnectivityState extends GarageState {
        public final ErrorProtocol errorProtocol;

        public ErrorFetchingCarsNoConnectivityState(ErrorProtocol errorProtocol) {
            this.errorProtocol = errorProtocol;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorFetchingCarsNoConnectivityState)) {
                return false;
            }
            ErrorFetchingCarsNoConnectivityState state = (ErrorFetchingCarsNoConnectivityState) other;
            if (!Intrinsics.areEqual(errorProtocol, state.errorProtocol)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return errorProtocol.hashCode();
        }

        @Override
        public final String toString() {
            return "ErrorFetchingCarsNoConnectivity(errorProtocol=" + errorProtocol + ")";
        }
    }

    /**
     * A single-car state that asks for the car to be shown. Equality uses CarView equals, so two
     * states with equal but distinct CarView objects match.
     */
    public static final class CarShowingRequiredState extends GarageState {
        public final CarView car;

        public CarShowingRequiredState(CarView car) {
            // This check and its counterparts in the next five single-car states make car
            // non-null, which hashCode relies on.
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CarShowingRequiredState)) {
                return false;
            }
            CarShowingRequiredState state = (CarShowingRequiredState) other;
            if (!Intrinsics.areEqual(car, state.car)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return car.hashCode();
        }

        @Override
        public final String toString() {
            return "CarShowingRequired(car=" + car + ")";
        }
    }

    /**
     * Carries the car whose options are requested. It uses the same value equality as the other
     * single-car states but never equals them, because of the instanceof check.
     */
    public static final class CarOptionsRequiredState extends GarageState {
        public final CarView car;

        public CarOptionsRequiredState(CarView car) {
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CarOptionsRequiredState)) {
                return false;
            }
            CarOptionsRequiredState state = (CarOptionsRequiredState) other;
            if (!Intrinsics.areEqual(car, state.car)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return car.hashCode();
        }

        @Override
        public final String toString() {
            return "CarOptionsRequired(car=" + car + ")";
        }
    }

    /**
     * Carries the car whose exclusion is requested. A null car throws with the name car.
     */
    public static final class CarExclusionRequiredState extends GarageState {
        public final CarView car;

        public CarExclusionRequiredState(CarView car) {
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CarExclusionRequiredState)) {
                return false;
            }
            CarExclusionRequiredState state = (CarExclusionRequiredState) other;
            if (!Intrinsics.areEqual(car, state.car)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return car.hashCode();
        }

        @Override
        public final String toString() {
            return "CarExclusionRequired(car=" + car + ")";
        }
    }

    /**
     * Carries the car that needs updating, with the same null rejection and value equality as the
     * states above.
     */
    public static final class CarUpdateRequiredState extends GarageState {
        public final CarView car;

        public CarUpdateRequiredState(CarView car) {
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CarUpdateRequiredState)) {
                return false;
            }
            CarUpdateRequiredState state = (CarUpdateRequiredState) other;
            if (!Intrinsics.areEqual(car, state.car)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return car.hashCode();
        }

        @Override
        public final String toString() {
            return "CarUpdateRequired(car=" + car + ")";
        }
    }

    /**
     * Carries the car that was successfully selected.
     */
    public static final class SuccessSelectingCarState extends GarageState {
        public final CarView car;

        public SuccessSelectingCarState(CarView car) {
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessSelectingCarState)) {
                return false;
            }
            SuccessSelectingCarState state = (SuccessSelectingCarState) other;
            if (!Intrinsics.areEqual(car, state.car)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return car.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessSelectingCar(car=" + car + ")";
        }
    }

    /**
     * Carries the car that was successfully excluded. It is distinct from
     * CarExclusionRequiredState even when both hold an equal car.
     */
    public static final class SuccessExcludingCarState extends GarageState {
        public final CarView car;

        public SuccessExcludingCarState(CarView car) {
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessExcludingCarState)) {
                return false;
            }
            SuccessExcludingCarState state = (SuccessExcludingCarState) other;
            if (!Intrinsics.areEqual(car, state.car)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return car.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessExcludingCar(car=" + car + ")";
        }
    }

    /**
     * Unlike the six single-car states above, this constructor accepts a null car.
     */
    public static final class ErrorUpdatingCarState extends GarageState {
        public final CarView car;

        public ErrorUpdatingCarState(CarView car) {
            this.car = car;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorUpdatingCarState)) {
                return false;
            }
            ErrorUpdatingCarState state = (ErrorUpdatingCarState) other;
            // Two instances whose car are both null compare equal.
            if (!Intrinsics.areEqual(car, state.car)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return car.hashCode();
        }

        @Override
        public final String toString() {
            return "ErrorUpdatingCar(car=" + car + ")";
        }
    }

    /**
     * Separate from ErrorUpdatingCarState, so the two never compare equal even for the same car.
     * It also accepts null.
     */
    public static final class ErrorUpdatingCarNoConnectivityState extends GarageState {
        public final CarView car;

        public ErrorUpdatingCarNoConnectivityState(CarView car) {
            this.car = car;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorUpdatingCarNoConnectivityState)) {
                return false;
            }
            ErrorUpdatingCarNoConnectivityState state = (ErrorUpdatingCarNoConnectivityState) other;
            if (!Intrinsics.areEqual(car, state.car)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return car.hashCode();
        }

        @Override
        public final String toString() {
            return "ErrorUpdatingCarNoConnectivity(car=" + car + ")";
        }
    }

    /**
     * The remaining stateless states follow the same single-instance pattern as ClosedState.
     */
    public static final class OfflineState extends GarageState {
        public static final OfflineState instance = new OfflineState();
    }

    public static final class RetryState extends GarageState {
        public static final RetryState instance = new RetryState();
    }

    public static final class CancelledState extends GarageState {
        public static final CancelledState instance = new CancelledState();
    }

    public static final class DismissedState extends GarageState {
        public static final DismissedState instance = new DismissedState();
    }

    public static final class ClearedState extends GarageState {
        public static final ClearedState instance = new ClearedState();
    }

    public static final class IdleState extends GarageState {
        public static final IdleState instance = new IdleState();
    }

    public static final class EmptyState extends GarageState {
        public static final EmptyState instance = new EmptyState();
    }
}
