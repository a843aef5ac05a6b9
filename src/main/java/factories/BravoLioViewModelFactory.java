/*
 * Creates a new BravoLioViewModel on each get() by pulling four dependencies from the injected
 * providers. The dependencies are taken in constructor order: loading controller, flags service,
 * onboarding use case, deprecated-alert use case. Because the providers are untyped, a provider
 * bound to the wrong type fails only when get() casts its value.
 */
package factories;

import javax.inject.Provider;

import providers.InstanceProvider;

import loading.LoadingController;

import onboarding.NewOnboardingUseCase;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.toll.bravolio.main.container.BravoLioViewModel;
import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase;

public final class BravoLioViewModelFactory implements InstanceProvider {
    /**
     * Supplies the LoadingController, whatever the field name suggests.
     */
    public final Provider repositoryProvider;
    public final Provider serviceProvider;
    /**
     * Supplies the NewOnboardingUseCase passed third to the view model.
     */
    public final Provider gatewayProvider;
    public final Provider userUseCaseProvider;

    public BravoLioViewModelFactory(Provider repositoryProvider, Provider serviceProvider, Provider gatewayProvider, Provider userUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.gatewayProvider = gatewayProvider;
        this.userUseCaseProvider = userUseCaseProvider;
    }

    /**
     * Every call asks all four providers again, so whether dependencies are shared between view
     * models depends on how each provider is scoped.
     */
    @Override
    public final Object get() {
        LoadingController loadingController = (LoadingController) this.repositoryProvider.get();
        // serviceProvider gives the flags service (the home and toll graphs both build it there).
        CartFlagsService cartFlagsService = (CartFlagsService) this.serviceProvider.get();
        NewOnboardingUseCase newOnboardingUseCase = (NewOnboardingUseCase) this.gatewayProvider.get();
        return new BravoLioViewModel(loadingController, cartFlagsService, newOnboardingUseCase, (ShouldShowCartDeprecatedAlertUseCase) this.userUseCaseProvider.get());
    }
}
