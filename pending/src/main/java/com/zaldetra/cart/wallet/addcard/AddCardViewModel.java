package com.zaldetra.cart.wallet.addcard;

import Fq.i_2;

import app.ui.SingleEventLiveData;

import repository.UserRepository;

import androidx.lifecycle.P;

public final class AddCardViewModel extends P {
    public final SingleEventLiveData<UiState> mutableState;
    public final UserRepository userRepository;
    public final SingleEventLiveData state;

    /**
     * Both states are singletons; compare them with instanceof or by identity.
     */
    public static abstract class UiState {

        public static final class Empty extends UiState {
            public static final Empty INSTANCE = new Empty();
        }

        public static final class Loaded extends UiState {
            public static final Loaded INSTANCE = new Loaded();
        }
    }

    public AddCardViewModel(UserRepository userRepository) {
        i_2.f(userRepository, "userRepository");
        this.userRepository = userRepository;
        SingleEventLiveData<UiState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableState = singleEventLiveData;
        // state and mutableState are one instance, so anything set on mutableState reaches
        // observers of state.
        this.state = singleEventLiveData;
    }
}
