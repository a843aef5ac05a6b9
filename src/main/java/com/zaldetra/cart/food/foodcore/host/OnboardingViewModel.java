/*
 * Holds onboarding state for observers as LiveData, alongside a repository passed in at
 * construction. The constructor sets no value, so observers receive nothing until one is posted.
 * The four states are field-less singletons that do not override equals.
 */
package com.zaldetra.cart.food.foodcore.host;

import kotlin.jvm.internal.Intrinsics;

import app.toggle.Toggleable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel extends ViewModel {
    public final Toggleable repository;
    public final MutableLiveData<OnboardingState> mutableState;
    /**
     * The same object as mutableState, held as a raw MutableLiveData, so observers and writers
     * share one instance.
     */
    public final MutableLiveData state;

    public OnboardingViewModel(Toggleable onboardingRepository) {
        super();
        Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
        this.repository = onboardingRepository;
        MutableLiveData<OnboardingState> liveData = new MutableLiveData<>();
        this.mutableState = liveData;
        this.state = liveData;
    }


    /**
     * Each subclass has only an INSTANCE and no fields, so a state is told apart by its type or
     * instance alone.
     */
    public static abstract class OnboardingState {
        public static final class Empty extends OnboardingViewModel.OnboardingState {
            public static final OnboardingViewModel.OnboardingState.Empty INSTANCE = new OnboardingViewModel.OnboardingState.Empty();
        }

        public static final class Failure extends OnboardingViewModel.OnboardingState {
            public static final OnboardingViewModel.OnboardingState.Failure INSTANCE = new OnboardingViewModel.OnboardingState.Failure();
        }

        public static final class Loading extends OnboardingViewModel.OnboardingState {
            public static final OnboardingViewModel.OnboardingState.Loading INSTANCE = new OnboardingViewModel.OnboardingState.Loading();
        }

        public static final class Success extends OnboardingViewModel.OnboardingState {
            public static final OnboardingViewModel.OnboardingState.Success INSTANCE = new OnboardingViewModel.OnboardingState.Success();
        }
    }
}
