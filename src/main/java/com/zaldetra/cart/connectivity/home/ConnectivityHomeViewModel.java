/*
 * Holds the connectivity home screen state as LiveData, together with the interactor and analytics
 * service it was built with, and defines the four states that screen can be in. The state field
 * and mutableState refer to one MutableLiveData, so a value set through either reaches observers
 * of both. Loading and Offline are dataless singletons. Error and Success wrap a throwable or a UI
 * model and compare by that content.
 */
package com.zaldetra.cart.connectivity.home;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;
import com.zaldetra.cart.connectivity.domain.ConnectivityInteractor;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.connectivity.model.ConnectivityHomeUiModel;
import app.bootstrap.NavArgsHelper;

public final class ConnectivityHomeViewModel extends ViewModel {
    public final MutableLiveData<ConnectivityHomeState> state;
    public final ConnectivityInteractor connectivityInteractor;
    public final MutableLiveData<ConnectivityHomeState> mutableState;
    public final AnalyticsContract logService;
    public int retryCount;

    public ConnectivityHomeViewModel(AnalyticsContract logService, ConnectivityInteractor connectivityInteractor) {
        super();
        Intrinsics.checkNotNullParameter(connectivityInteractor, "connectivityInteractor");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.connectivityInteractor = connectivityInteractor;
        this.logService = logService;
        this.mutableState = new MutableLiveData<>();
        // One object is stored in both fields and no read-only view is made; because state is
        // typed MutableLiveData, holders of state can also set values.
        final MutableLiveData state = this.mutableState;
        this.state = state;
    }

    public interface ConnectivityHomeState {

        /**
         * This class has no fields and no equals, so states are compared by identity, and checks
         * against Offline work only with the shared INSTANCE.
         */
        public static final class Offline implements ConnectivityHomeState {
            public final static ConnectivityHomeState.Offline INSTANCE;
            static {
                INSTANCE = new ConnectivityHomeState.Offline();
            }
        }

        public static final class Error implements ConnectivityHomeState {
            @NonNull
            public final Throwable error;


            public Error(@NonNull final Throwable error) {
                super();
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @NonNull
            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Error(error="), this.error, ")");
            }

            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof ConnectivityHomeState.Error)) {
                    return false;
                }
                final ConnectivityHomeState.Error error = (ConnectivityHomeState.Error)o;
                // Two Error states are equal when their throwables are equal; Throwable itself
                // keeps identity equality, so unless a subclass overrides equals, this means the
                // same throwable object.
                return Intrinsics.areEqual(this.error, error.error);
            }

            @Override
            public final int hashCode() {
                // The hash is taken from the wrapped throwable, so that two Error states that are
                // equal also have the same hash.
                return this.error.hashCode();
            }
        }

        public final static class Loading implements ConnectivityHomeState {
            public final static ConnectivityHomeState.Loading INSTANCE;
            static {
                INSTANCE = new ConnectivityHomeState.Loading();
            }
        }

        public static final class Success implements ConnectivityHomeState {
            @NonNull
            public final ConnectivityHomeUiModel uiModel;


            public Success(@NonNull final ConnectivityHomeUiModel uiModel) {
                super();
                Intrinsics.checkNotNullParameter(uiModel, "uiModel");
                this.uiModel = uiModel;
            }

            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof ConnectivityHomeState.Success)) {
                    return false;
                }
                final ConnectivityHomeState.Success success = (ConnectivityHomeState.Success)o;
                // Equality is delegated to the UI model, so two Success states built from equal
                // models count as equal even when they are different wrapper objects.
                return Intrinsics.areEqual(this.uiModel, success.uiModel);
            }

            @Override
            public final int hashCode() {
                return this.uiModel.hashCode();
            }

            @NonNull
            public final String toString() {
                // The text depends on the UI model's own toString, giving for example
                // Success(uiModel=...) with that model's text inside.
                return "Success(uiModel=" + this.uiModel + ")";
            }
        }
    }
}
