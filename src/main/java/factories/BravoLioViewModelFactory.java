package factories;

import javax.inject.Provider;
import providers.Provided;

/**
 * Missing from the first commit; written from app.di.modules.CartComponent, its only user: the
 * BravoLio container view model over the BravoLio user repository, the feature flags (the profile
 * repository binding), the onboarding use case (the toll session) and the cart-deprecation check
 * (the account interactor). The view model is still in pending, so it is built by name
 * (Provided.construct) until its screen is in the build.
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
        return Provided.construct("com.zaldetra.cart.toll.bravolio.main.container.BravoLioViewModel",
                this.bravoLioRepository.get(), this.featureFlags.get(), this.tollSession.get(),
                this.accountInteractor.get());
    }
}
