package viewmodels;

import app.toggle.Toggleable;
import com.zaldetra.cart.food.foodcore.host.OnboardingViewModel;
import providers.InstanceProvider;

/**
 * Kind 2: the food onboarding view model over the onboarding repository. Kind 6 (built over the
 * module) is the car suggestions' content, which no source in the app fills: it gives null.
 */
public final class OnboardingViewModelFactory implements InstanceProvider {
    public final int kind;
    public final Object source;

    public OnboardingViewModelFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        if (this.kind == 2) {
            return new OnboardingViewModel((Toggleable) ((InstanceProvider) this.source).get());
        }
        return null;
    }
}
