/*
 * View model for the user-info registration step. It keeps a user repository and an analytics
 * contract and exposes two single-event live data streams, one for form state and one for user
 * state. Each stream is created once and stored in two fields: a typed mutable one and an untyped
 * public one.
 */
package app.register.user;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;
import app.ui.SingleEventLiveData;

import user3.UserRepository2;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.user.ui.UserState;

public final class RegisterUserInfoViewModel extends ViewModel {
    public final AnalyticsContract logService;
    public final UserRepository2 userRepository;
    public final SingleEventLiveData<RegisterUserInfoFormState> mutableFormState;
    public final SingleEventLiveData formState;
    public final SingleEventLiveData<UserState> mutableUserEvent;
    public final SingleEventLiveData userEvent;

    public RegisterUserInfoViewModel(UserRepository2 userRepository, AnalyticsContract logService) {
        Intrinsics.checkNotNullParameter(logService, "logService");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.logService = logService;
        this.userRepository = userRepository;
        SingleEventLiveData<RegisterUserInfoFormState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableFormState = singleEventLiveData;
        // formState is the same object as mutableFormState, so values set through the mutable
        // field reach observers of formState.
        this.formState = singleEventLiveData;
        SingleEventLiveData<UserState> singleEventLiveData2 = new SingleEventLiveData<>();
        this.mutableUserEvent = singleEventLiveData2;
        // userEvent and mutableUserEvent likewise share one instance.
        this.userEvent = singleEventLiveData2;
    }
}
