/*
 * Defines the states a flow can be in as nested subclasses of one abstract base. Idle, error,
 * completed, failed and cancelled carry no data, and each offers a shared instance. LoadingState
 * carries a flag and ContinueFlow an optional car model description. Only these two define
 * value-based equals, hashCode and toString, so the others compare by identity; a separately
 * constructed IdleState, for example, is not equal to IdleState.instance.
 */
package app.state2;


import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

/**
 * Represents all possible states in the flow
 */
public abstract class FlowState {

    public static final class IdleState extends FlowState {
        public static final IdleState instance = new IdleState();
    }

    public static final class LoadingState extends FlowState {
        public final boolean isLoading;

        public LoadingState(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof LoadingState)) return false;
            LoadingState that = (LoadingState) object;
            return isLoading == that.isLoading;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags hash alike.
            return Boolean.hashCode(isLoading);
        }

        @Override
        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), isLoading, ")");
        }
    }

    public static final class ErrorState extends FlowState {
        public static final ErrorState instance = new ErrorState();
    }

    public static final class ContinueFlow extends FlowState {
        public final String carModelDescription;

        public ContinueFlow(String carModelDescription) {
            this.carModelDescription = carModelDescription;
        }

        /**
         * Leaves the description null, which equals and hashCode accept: areEqual treats two nulls
         * as equal, and a null description hashes to 0.
         */
        public ContinueFlow() {
            this( null);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ContinueFlow)) return false;
            ContinueFlow that = (ContinueFlow) object;
            return Intrinsics.areEqual(carModelDescription, that.carModelDescription);
        }

        @Override
        public int hashCode() {
            return carModelDescription == null ? 0 : carModelDescription.hashCode();
        }

        @Override
        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ContinueFlow(carModelDescription="), carModelDescription, ")");
        }
    }

    public static final class CompletedState extends FlowState {
        public static final CompletedState instance = new CompletedState();
    }

    public static final class FailedState extends FlowState {
        public static final FailedState instance = new FailedState();
    }

    public static final class CancelledState extends FlowState {
        public static final CancelledState instance = new CancelledState();
    }
}
