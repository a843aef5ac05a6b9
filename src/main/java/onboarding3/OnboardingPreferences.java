package onboarding3;

import onboarding.preferences.OnboardingStore;

import android.content.SharedPreferences;

/**
 * Implementation of {@link OnboardingStore} that uses {@link SharedPreferences}
 * to persist onboarding state across app sessions.
 *
 * <p><b>Usage from Java:</b></p>
 * <pre>{@code
 * OnboardingStore store = new OnboardingPreferences(prefs);
 * if (store.isFirstAccess()) { ... }
 * }</pre>
 *
 * @see OnboardingStore
 */
public final class OnboardingPreferences implements OnboardingStore {
    public final SharedPreferences sharedPrefs;
    public OnboardingPreferences(SharedPreferences prefs) {
        sharedPrefs = prefs;
    }

    @Override
    public final boolean isFirstAccess() {
        // Defaults to true, so a missing key, as on a fresh install or after cleared data, counts
        // as first access.
        return sharedPrefs.getBoolean("first_access_aldavo_onboarding_key", true);
    }

    @Override
    public final void markFirstAccessDone() {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // Must use the same key as isFirstAccess, or the flag never clears.
        editor.putBoolean("first_access_aldavo_onboarding_key", false);
        // apply() writes in the background, but later reads already see false.
        editor.apply();
    }

}
