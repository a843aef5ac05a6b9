/*
 * Builds a new DashboardViewModel on every get() call by pulling its five dependencies in
 * constructor order: the dashboard interactor, a flags service, the tag-activation interactor, a
 * user repository and a preferences store. Field names do not match what they yield; for example,
 * tollSettingsProvider supplies the UserRepository2 and promoProvider the PreferencesStore, so
 * follow the casts in get().
 */
package app.dashboard;

import app.di.modules.CoreProviderFactory;

import app.di2.own.FeatureProviderFactory;

import bindings.FeatureFlagsModule;

import javax.inject.Provider;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor;

import app.di3.AuthApiProvider;

import onboarding2.SwitchingProvider;

import prefs.PreferencesStore;

import user3.UserRepository2;

public final class DashboardViewModelProvider implements Provider {
    public final Provider tollSettingsProvider;
    public final FeatureProviderFactory dashboardUseCase;
    public final SwitchingProvider cartFlagsFactory;
    public final CoreProviderFactory signupUseCase;
    public final AuthApiProvider promoProvider;

    public DashboardViewModelProvider(FeatureProviderFactory featureProviderFactory, SwitchingProvider switchingProvider, CoreProviderFactory coreProviderFactory, Provider provider, AuthApiProvider authApiProvider) {
        this.dashboardUseCase = featureProviderFactory;
        this.cartFlagsFactory = switchingProvider;
        this.signupUseCase = coreProviderFactory;
        this.tollSettingsProvider = provider;
        this.promoProvider = authApiProvider;
    }

    @Override
    public final Object get() {
        DashboardInteractor dashboardInteractor = (DashboardInteractor) this.dashboardUseCase.get();
        // The flags service does not come from a provider get(). Instead, the static factory
        // receives the switching provider's dependency field, which must be a FeatureFlagsModule
        // or the cast throws.
        CartFlagsService cartFlagsService = SwitchingProvider.createCartFlagsService((FeatureFlagsModule) this.cartFlagsFactory.dependency);
        TagActivationDetailsInteractor tagActivationDetailsInteractor = (TagActivationDetailsInteractor) this.signupUseCase.get();
        UserRepository2 userRepository2 = (UserRepository2) this.tollSettingsProvider.get();
        PreferencesStore preferencesStore = (PreferencesStore) this.promoProvider.get();
        // A fresh view model is made per call; whether its dependencies are shared between view
        // models depends on each provider.
        return new DashboardViewModel(dashboardInteractor, cartFlagsService, tagActivationDetailsInteractor, userRepository2, preferencesStore);
    }
}
