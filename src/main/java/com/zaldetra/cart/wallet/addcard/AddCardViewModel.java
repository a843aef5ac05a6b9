/*
 * Holds the add-card screen's state in one SingleEventLiveData built in the constructor.
 * mutableState and state point at that same instance, so anything posted through mutableState
 * reaches observers of state. UiState has two singleton cases, Empty and Loaded.
 */
package com.zaldetra.cart.wallet.addcard;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import user3.UserRepository2;

import androidx.lifecycle.ViewModel;

public final class AddCardViewModel extends ViewModel {
    public final SingleEventLiveData<UiState> mutableState;
    public final UserRepository2 userRepository;
    public final SingleEventLiveData state;

    public static abstract class UiState {

        public static final class Empty extends UiState {
            public static final Empty INSTANCE = new Empty();
        }

        public static final class Loaded extends UiState {
            public static final Loaded INSTANCE = new Loaded();
        }
    }

    public AddCardViewModel(UserRepository2 userRepository) {
        // A null repository fails here with Kotlin's null-parameter exception rather than on first
        // use.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
        SingleEventLiveData<UiState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableState = singleEventLiveData;
        this.state = singleEventLiveData;
    }
}
