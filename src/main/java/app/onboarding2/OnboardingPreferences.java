/*
 * Stores whether onboarding has been completed as a boolean in SharedPreferences: isFirstAccess
 * reads true until setFirstAccessDone writes false.
 */
package app.onboarding2;

import android.content.SharedPreferences;

import onboarding.OnboardingRepository;

public final class OnboardingPreferences implements OnboardingRepository {
    public final SharedPreferences preferences;

    public OnboardingPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override // onboarding.OnboardingRepository
    public final boolean isFirstAccess() {
        return this.preferences.getBoolean("first_access_onboarding_key", true);
    }

    @Override // onboarding.OnboardingRepository
    public final void setFirstAccessDone() {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putBoolean("first_access_onboarding_key", false);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following isFirstAccess already returns false.
        editorEdit.apply();
    }
}
