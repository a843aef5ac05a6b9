/*
 * View model that only holds a PreferencesStore, rejecting a null store at construction through
 * the Kotlin null check and exposing it as a public final field.
 */
package onboarding.state;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferencesStore;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel extends ViewModel {
    public final PreferencesStore onboardingPreferences;

    public OnboardingViewModel(PreferencesStore onboardingPreferences) {
        super();
        Intrinsics.checkNotNullParameter(onboardingPreferences, "onboardingPreferences");
        this.onboardingPreferences = onboardingPreferences;
    }
}
