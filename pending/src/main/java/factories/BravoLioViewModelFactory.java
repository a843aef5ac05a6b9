package factories;

import onboarding.DependencyProvider;

import app.di3.MultiProvider;

import onboarding2.SwitchingProvider;

import shared.CommonModule;

import providers.InstanceProvider;

import loading.LoadingController;

import usecases.NewOnboardingUseCase;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.toll.bravolio.main.container.BravoLioViewModel;
import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase;

public final class BravoLioViewModelFactory implements InstanceProvider {
    public final MultiProvider repositoryProvider;
    public final SwitchingProvider serviceProvider;
    public final SwitchingProvider gatewayProvider;
    public final DependencyProvider userUseCaseProvider;

    public BravoLioViewModelFactory(MultiProvider repositoryProvider, SwitchingProvider serviceProvider, SwitchingProvider gatewayProvider, DependencyProvider userUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.gatewayProvider = gatewayProvider;
        this.userUseCaseProvider = userUseCaseProvider;
    }

    @Override
    public final Object get() {
        // The providers are used by the type they actually supply. repositoryProvider gives the
        // loading controller and gatewayProvider gives the onboarding use case.
        LoadingController loadingController = (LoadingController) this.repositoryProvider.get();
        // The flags service is built from the dependencies held by serviceProvider rather than
        // through its get().
        CartFlagsService cartFlagsService = SwitchingProvider.createCartFlagsService((CommonModule) this.serviceProvider.dependencies);
        NewOnboardingUseCase newOnboardingUseCase = (NewOnboardingUseCase) this.gatewayProvider.get();
        // Every call returns a new view model, and the arguments follow the constructor's
        // parameter order.
        return new BravoLioViewModel(loadingController, cartFlagsService, newOnboardingUseCase, (ShouldShowCartDeprecatedAlertUseCase) this.userUseCaseProvider.get());
    }
}
