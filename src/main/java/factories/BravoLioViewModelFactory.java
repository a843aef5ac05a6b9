package factories;

import com.zaldetra.cart.toll.bravolio.main.container.BravoLioViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Missing from the first commit; written from app.di.modules.CartComponent, its only user: the
 * BravoLio container view model over the BravoLio user repository, the feature flags (the profile
 * repository binding), the onboarding use case (the toll session) and the cart-deprecation check
 * (the account interactor).
 */
public final class BravoLioViewModelFactory implements Provider {
    public final Provider bravoLioRepository;
    public final Provider featureFlags;
    public final Provider tollSession;
    public final Provider accountInteractor;

    public BravoLioViewModelFactory(Provider bravoLioRepository, Provider featureFlags, Provider tollSession,
            Provider accountInteractor) {
        this.bravoLioRepository = bravoLioRepository;
        this.featureFlags = featureFlags;
        this.tollSession = tollSession;
        this.accountInteractor = accountInteractor;
    }

    @Override
    public final Object get() {
        return new BravoLioViewModel(Provided.of(this.bravoLioRepository), Provided.of(this.featureFlags),
                Provided.of(this.tollSession), Provided.of(this.accountInteractor));
    }
}
