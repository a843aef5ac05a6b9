/*
 * Builds a FoodOnboardingStore over the SharedPreferences that its preferences provider returns.
 */
package hostdata;

import android.content.SharedPreferences;
import food.onboarding.FoodOnboardingStore;
import providers.InstanceProvider;

/**
 * The food onboarding flag, kept in the app's preferences.
 */
public final class AccountDataFactory implements InstanceProvider {
    public final InstanceProvider preferences;

    public AccountDataFactory(Object module, InstanceProvider preferences, int kind) {
        this.preferences = preferences;
    }

    @Override
    public final Object get() {
        // Each get() makes a new store, and the cast fails if the provider returns anything but
        // SharedPreferences.
        return new FoodOnboardingStore((SharedPreferences) this.preferences.get());
    }
}
