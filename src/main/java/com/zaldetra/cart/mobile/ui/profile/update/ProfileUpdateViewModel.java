/*
 * Holds state for updating the user's email on the profile screen. Three SingleEventLiveData
 * holders carry the update state, a loading flag and a success flag. Each holder is stored twice,
 * under a mutable-prefixed field for writing and a plain field for reading. Both fields point to
 * one object, so a value posted through one is seen through the other.
 */
package com.zaldetra.cart.mobile.ui.profile.update;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;

import app.ui.SingleEventLiveData;


import user3.UserRepository2;

import androidx.lifecycle.ViewModel;
import app.bootstrap.NavArgsHelper;

public final class ProfileUpdateViewModel extends ViewModel {
    public final com.zaldetra.cart.auth.AuthRepository authRepository;
    /**
     * Unlike the other fields this one is not final, so it can be replaced after construction.
     */
    public String email;
    public final AnalyticsContract logService;
    public final SingleEventLiveData<Boolean> mutableLoading;
    public final SingleEventLiveData<UpdateEmailState> mutableState;
    public final SingleEventLiveData<Boolean> mutableSuccess;
    public final SingleEventLiveData loading;
    public final SingleEventLiveData state;
    public final SingleEventLiveData success;
    public final UserRepository2 userRepository;

    /**
     * Models each update outcome. Idle and Failure carry no data and are shared singletons, so
     * they can be compared by reference. RequestUpdateEmailSuccess carries the email it reports.
     */
    public abstract static class UpdateEmailState {

        public static final class Idle extends UpdateEmailState {
            public static final UpdateEmailState.Idle INSTANCE = new UpdateEmailState.Idle();
        }

        public static final class Failure extends UpdateEmailState {
            public static final UpdateEmailState.Failure INSTANCE = new UpdateEmailState.Failure();
        }

        public static final class RequestUpdateEmailSuccess extends UpdateEmailState {
            public final String email;

            public RequestUpdateEmailSuccess(String email) {
                this.email = email;
            }

            @Override
            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("RequestUpdateEmailSuccess(email="), this.email, ")");
            }

            @Override
            public final boolean equals(Object obj) {
                // Equal only to another RequestUpdateEmailSuccess whose email matches by areEqual,
                // which treats two nulls as equal. hashCode uses the same single field, so equal
                // states hash alike.
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RequestUpdateEmailSuccess)) {
                    return false;
                }
                RequestUpdateEmailSuccess requestUpdateEmailSuccess = (RequestUpdateEmailSuccess) obj;
                if (!Intrinsics.areEqual(this.email, requestUpdateEmailSuccess.email)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int hashCode = this.email.hashCode();
                return hashCode;
            }
        }
    }

    /**
     * Each dependency is rejected with an exception naming it if null, before any field is
     * assigned, so a partly built view model is never returned.
     */
    public ProfileUpdateViewModel(UserRepository2 userRepository, AnalyticsContract logService, com.zaldetra.cart.auth.AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.logService = logService;
        // each read-only holder exposes the same instance as its mutable counterpart
        SingleEventLiveData<UpdateEmailState> stateData = new SingleEventLiveData<>();
        this.mutableState = stateData;
        this.state = stateData;
        SingleEventLiveData<Boolean> loadingData = new SingleEventLiveData<>();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        SingleEventLiveData<Boolean> successData = new SingleEventLiveData<>();
        this.mutableSuccess = successData;
        this.success = successData;
        this.email = "";
    }
}
