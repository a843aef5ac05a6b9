/*
 * View model holding the onboarding screen's observable state and its navigation requests. It
 * receives an onboarding use case and a feature flag handler and exposes two LiveData streams:
 * screen state (error or loading) and navigation events (back, close or next). Each stream is a
 * single MutableLiveData stored under two fields, a typed mutable one for writing and an untyped
 * one for observers, so both fields always refer to the same values. Neither stream is given a
 * value in the constructor, so observers see nothing until a value is set.
 */
package com.zaldetra.cart.toll.bravolio.newonboarding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import flags.CartFlagHandler;

import onboarding.NewOnboardingUseCase;

public final class NewOnboardingViewModel extends ViewModel {
    public final CartFlagHandler featureFlagService;

    public final NewOnboardingUseCase onboardingInteractor;

    public final MutableLiveData<ScreenState> mutableScreenState;
    public final MutableLiveData screenState;

    public final MutableLiveData<NavigationEvent> mutableNavigationEvent;

    public final MutableLiveData navigationEvent;

    /**
     * Navigation requests are stateless singletons, so observers can tell them apart by type or by
     * comparing with INSTANCE.
     */
    public abstract static class NavigationEvent {
        public static final class BackEvent extends NavigationEvent {

            public static final BackEvent INSTANCE = new BackEvent();
        }

        public static final class CloseEvent extends NavigationEvent {

            public static final CloseEvent INSTANCE = new CloseEvent();
        }

        public static final class NextEvent extends NavigationEvent {

            public static final NextEvent INSTANCE = new NextEvent();
        }
    }

    /**
     * Screen states are singletons without data, so an error carries no message or cause.
     */
    public abstract static class ScreenState {

        public static final class ErrorState extends ScreenState {

            public static final ErrorState INSTANCE = new ErrorState();
        }

        public static final class LoadingState extends ScreenState {

            public static final LoadingState INSTANCE = new LoadingState();
        }
    }

    /**
     * Both arguments are checked before any field is assigned, so a null argument throws and no
     * half-built instance escapes.
     */
    public NewOnboardingViewModel(NewOnboardingUseCase newOnboardingUseCase, CartFlagHandler featureFlagService) {
        Intrinsics.checkNotNullParameter(newOnboardingUseCase, "onboardingInteractor");

        Intrinsics.checkNotNullParameter(featureFlagService, "featureFlagService");

        this.onboardingInteractor = newOnboardingUseCase;
        this.featureFlagService = featureFlagService;

        MutableLiveData<ScreenState> screenStateLiveData = new MutableLiveData<>();
        this.mutableScreenState = screenStateLiveData;
        this.screenState = screenStateLiveData;

        MutableLiveData<NavigationEvent> navigationEventLiveData = new MutableLiveData<>();
        this.mutableNavigationEvent = navigationEventLiveData;
        this.navigationEvent = navigationEventLiveData;
    }
}
