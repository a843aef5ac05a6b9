/*
 * Holds one validation-state LiveData for a screen. state and mutableState are the same object, so
 * observers of state see every value postState sets; postState wraps the loading flag in
 * ValidationState.Loading.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import user3.UserRepository2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.validation2.ValidationState;

public final class UserStateViewModel extends ViewModel {
    public final UserRepository2 userRepository;
    public final MutableLiveData<ValidationState> mutableState;
    public final MutableLiveData state;

    public UserStateViewModel(UserRepository2 userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
        MutableLiveData<ValidationState> liveData = new MutableLiveData<>();
        this.mutableState = liveData;
        this.state = liveData;
    }

    public final void postState(boolean isLoading) {
        // setValue must run on the main thread.
        this.mutableState.setValue(new ValidationState.Loading(isLoading));
    }
}
