/*
 * Builds a new FoodCoreNavHostViewModel on each get() from the Toggleable that the onboarding
 * provider returns.
 */
package viewmodels;

import app.toggle.Toggleable;
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostViewModel;
import providers.InstanceProvider;

public final class FoodCoreHostViewModelFactory implements InstanceProvider {
    public final InstanceProvider onboarding;

    public FoodCoreHostViewModelFactory(int kind, InstanceProvider onboarding) {
        this.onboarding = onboarding;
    }

    @Override
    public final Object get() {
        // A non-Toggleable value from the provider fails here with a ClassCastException.
        return new FoodCoreNavHostViewModel((Toggleable) this.onboarding.get());
    }
}
