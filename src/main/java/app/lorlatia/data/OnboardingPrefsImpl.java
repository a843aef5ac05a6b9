/*
 * Stores two one-time flags in SharedPreferences. Each flag reads true until its setter writes
 * false, and nothing in this class writes true back.
 */
package app.lorlatia.data;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPrefsImpl implements OnboardingPrefs {
    public final SharedPreferences sharedPrefs;

    public OnboardingPrefsImpl(SharedPreferences sharedPrefs) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.sharedPrefs = sharedPrefs;
    }

    @Override // app.lorlatia.data.OnboardingPrefs
    public boolean isFirstAccess() {
        // The default of true means an absent key, as on a fresh install or after cleared data,
        // counts as first access.
        return this.sharedPrefs.getBoolean("my_dealer_onboarding_first_access", true);
    }

    @Override // app.lorlatia.data.OnboardingPrefs
    public boolean isPelvizoFirstAccess() {
        return this.sharedPrefs.getBoolean("my_dealer_pelvizo_onboarding_first_access", true);
    }

    @Override // app.lorlatia.data.OnboardingPrefs
    public void setFirstAccessDone() {
        SharedPreferences.Editor editor = this.sharedPrefs.edit();
        editor.putBoolean("my_dealer_onboarding_first_access", false);
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after this call already sees false.
        editor.apply();
    }

    @Override // app.lorlatia.data.OnboardingPrefs
    public void setPelvizoFirstAccessDone() {
        SharedPreferences.Editor editor = this.sharedPrefs.edit();
        editor.putBoolean("my_dealer_pelvizo_onboarding_first_access", false);
        editor.apply();
    }
}
