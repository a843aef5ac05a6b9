/*
 * Holds an onboarding screen's UI state and the config it was last asked to load. Callers observe
 * state, getOnboardingData starts the loading through the launcher helper, and getOnboardingConfig
 * returns the stored config afterwards.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.onboarding.OnboardingConfig;
import com.zaldetra.cart.onboarding.data.repository.OnboardingRepositoryImpl;

import state.UiState;

import com.zaldetra.cart.onboarding.ui.OnboardingLaunchers;

public final class OnboardingViewModel extends ViewModel {
    public final OnboardingRepositoryImpl repository;
    public final AnalyticsContract logService;
    public final MutableLiveData<UiState> mutableState;
    /**
     * This is the same object as mutableState, exposed under an untyped LiveData type for
     * observers.
     */
    public final MutableLiveData state;
    /**
     * Stays null until getOnboardingData is first called. Each later call replaces it.
     */
    public OnboardingConfig config;

    public OnboardingViewModel(OnboardingRepositoryImpl repository, AnalyticsContract logService) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.repository = repository;
        this.logService = logService;
        this.mutableState = new MutableLiveData<>();
        this.state = mutableState;
    }

    /**
     * Loads the slide of config's feature into state (loading, then the content or the error). The
     * config is kept for the error message.
     */
    public final void getOnboardingData(OnboardingConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        OnboardingLaunchers.launchOnboardingData(this, config);
    }

    /**
     * Returns null if no load has been started yet.
     */
    public final OnboardingConfig getOnboardingConfig() {
        return this.config;
    }
}
