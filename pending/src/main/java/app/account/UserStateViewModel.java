package app.account;

import Fq.i_2;

import user3.UserRepository2;

import androidx.lifecycle.B_2;
import androidx.lifecycle.P;

import app.validation2.ValidationState;

public final class UserStateViewModel extends P {
    public final UserRepository2 userRepository;
    public final B_2<ValidationState> mutableState;
    /**
     * Same object as mutableState, held in a second field for observers.
     */
    public final B_2 state;

    public UserStateViewModel(UserRepository2 userRepository) {
        i_2.f(userRepository, "userRepository");
        this.userRepository = userRepository;
        B_2<ValidationState> liveData = new B_2<>();
        this.mutableState = liveData;
        this.state = liveData;
    }

    public final void postState(boolean isLoading) {
        // Wraps the flag in a fresh Loading state on each call.
        this.mutableState.k(new ValidationState.Loading(isLoading));
    }
}
