package menudata;

import providers.InstanceProvider;

/**
 * The onboarding repository the onboarding screen reads: the food onboarding flag.
 */
public final class OnboardingDataFactory implements InstanceProvider {
    public final InstanceProvider store;

    public OnboardingDataFactory(Object module, InstanceProvider store, int kind) {
        this.store = store;
    }

    @Override
    public final Object get() {
        return this.store.get();
    }
}
