package tripfactories;

import onboarding3.OnboardingPreferences;
import javax.inject.Provider;
import payment2.WalletRepositoryHolder;
import providers.Provided;

/**
 * R8-merged provider of the home graph (app.di.modules.CartComponent); id picks the binding:
 * 4 the toll module's preferences over the app SharedPreferences,
 * 9 the campaigns repository (wallet repository holder) over the wallet repository.
 */
public final class TripFactories implements Provider {
    public final int id;
    public final Object module;
    public final Object dependency;

    public TripFactories(int id, Object dependency) {
        this.id = id;
        this.module = null;
        this.dependency = dependency;
    }

    public TripFactories(Object module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 4:
                return new OnboardingPreferences(Provided.of(this.dependency));
            case 9:
                return new WalletRepositoryHolder(Provided.of(this.dependency));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
