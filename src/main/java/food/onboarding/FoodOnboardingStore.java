/*
 * Keeps a one-time first-access flag for food onboarding in SharedPreferences. isChecked reports
 * true until toggle has run once, because toggle only ever writes false.
 */
package food.onboarding;

import android.content.SharedPreferences;

import app.toggle.Toggleable;

public final class FoodOnboardingStore implements Toggleable {

    public final SharedPreferences preferences;

    public FoodOnboardingStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final boolean isChecked() {
        // A missing key counts as true, so a fresh install reports first access.
        return this.preferences.getBoolean("first_access_food_onboarding_key", true);
    }

    @Override
    public final void toggle() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("first_access_food_onboarding_key", false);
        // apply writes asynchronously, though reads through this same preferences object see the
        // new value at once.
        editor.apply();
    }
}
