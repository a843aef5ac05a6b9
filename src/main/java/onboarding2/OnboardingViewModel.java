/*
 * View model that only stores the onboarding dependencies given at construction, in
 * onboardingInteractor, and does nothing else with them.
 */
package onboarding2;

import app.onboarding.OnboardingDependencies;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel extends ViewModel {

    public final OnboardingDependencies onboardingInteractor;

    public OnboardingViewModel(OnboardingDependencies onboardingInteractor) {
        this.onboardingInteractor = onboardingInteractor;
    }
}
