package onboarding;

import core.Intrinsics;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.onboarding.OnboardingConfig;
import com.zaldetra.cart.onboarding.data.repository.OnboardingRepositoryImpl;

import state.UiState;

/**
 * state is the same object as mutableState.
 */
public final class OnboardingViewModel extends ViewModel {
    public final OnboardingRepositoryImpl repository;
    public final AnalyticsContract logService;
    public final B_2<UiState> mutableState;
    public final B_2 state;
    /**
     * config is not set by the constructor and stays null until assigned.
     */
    public OnboardingConfig config;

    public OnboardingViewModel(OnboardingRepositoryImpl repository, AnalyticsContract logService) {
        Intrinsics.f(repository, "repository");
        Intrinsics.f(logService, "logService");
        this.repository = repository;
        this.logService = logService;
        this.mutableState = new B_2<>();
        this.state = mutableState;
    }
}
