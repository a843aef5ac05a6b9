/*
 * Dependency-injection provider whose three stored providers change meaning with kind: each branch
 * of get() reads them as different dependency types and casts the results. Three constructors set
 * kind. The general one takes kind as an argument, while the two narrower ones fix it at 3, which
 * lands in the default branch, and at 1. Because the same fields are reused across branches,
 * argument order must match the branch; a swapped pair only shows up as a ClassCastException when
 * get() runs.
 */
package app.fuel;

import javax.inject.Provider;

import app.data.RepositoryHolder;

import app.di.modules.ViewModelProviderFactory;

import app.di2.own.FeatureProviderFactory;

import app.di2.PumpCodeRepositoryFactory;

import app.analytics3.AnalyticsContract;


import authorization.DeviceAuthorizer;



import addcard.di.MarketingServiceProvider;

import wallet.campaigns.CampaignRepository;

import user3.UserRepository2;

import com.zaldetra.cart.food.foodcore.order.data.OrderRepository;

import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;

import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;

import onboarding.preferences.OnboardingStore;

import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase;

import com.zaldetra.cart.legal.aldavo.AldavoViewModel;

import velmetro.data.VelmetroRepository;

import app.velmetro.supply.SupplyVelmetroApi;

import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyViewModel;

import com.zaldetra.cart.velmetro.shell.VelmetroViewModel;

/**
 * One provider class builds four unrelated objects, chosen by kind: 0 VelmetroViewModel, 1
 * OrderInteractor, 2 AldavoViewModel, and any other value SupplyViewModel. Each get() builds a new
 * instance.
 */
public final class ServiceProvider implements Provider {
    public final int kind;
    public final Provider dependencies;
    public final Provider firstDependency;
    public final Provider secondDependency;

    /**
     * Parameter order here is first, dependencies, second, then kind, which differs from both
     * other constructors.
     */
    public ServiceProvider(Provider firstDependency, Provider dependencies, Provider secondDependency, int kind) {
        this.kind = kind;
        this.firstDependency = firstDependency;
        this.dependencies = dependencies;
        this.secondDependency = secondDependency;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // For kind 0, firstDependency must be an actual MarketingServiceProvider instance,
                // not just any Provider, because it is cast before get() is called.
                RepositoryHolder repositoryHolder = (RepositoryHolder) ((MarketingServiceProvider) this.firstDependency).get();
                CampaignRepository campaignRepository = (CampaignRepository) this.dependencies.get();
                UserRepository2 userRepository = (UserRepository2) this.secondDependency.get();
                return new VelmetroViewModel(repositoryHolder, campaignRepository, userRepository);
            case 1:
                // Kind 1 queries dependencies, then first, then second, which matches the
                // OrderInteractor argument order of analytics, repository, authorizer.
                AnalyticsContract analytics = (AnalyticsContract) this.dependencies.get();
                OrderRepository orderRepository = (OrderRepository) this.firstDependency.get();
                DeviceAuthorizer deviceAuthorizer = (DeviceAuthorizer) this.secondDependency.get();
                return new OrderInteractor(analytics, orderRepository, deviceAuthorizer);
            case 2:
                GarageInteractor garageInteractor = (GarageInteractor) this.firstDependency.get();
                // Kind 2 needs dependencies to be a ViewModelProviderFactory instance.
                OnboardingStore onboardingStore = (OnboardingStore) ((ViewModelProviderFactory) this.dependencies).get();
                ShouldShowCartDeprecatedAlertUseCase deprecatedAlertUseCase = (ShouldShowCartDeprecatedAlertUseCase) this.secondDependency.get();
                return new AldavoViewModel(garageInteractor, onboardingStore, deprecatedAlertUseCase);
            default:
                // The default branch casts both outer providers to concrete factory classes. The
                // typed three-argument constructor guarantees those types; the general constructor
                // with kind 3 or higher does not.
                VelmetroRepository velmetroRepository = (VelmetroRepository) ((FeatureProviderFactory) this.firstDependency).get();
                SupplyVelmetroApi supplyVelmetroApi = (SupplyVelmetroApi) ((PumpCodeRepositoryFactory) this.secondDependency).get();
                AnalyticsContract analyticsContract = (AnalyticsContract) this.dependencies.get();
                // Fetch order and argument order differ: analytics is fetched last but passed
                // second.
                return new SupplyViewModel(velmetroRepository, analyticsContract, supplyVelmetroApi);
        }
    }

    /**
     * Typed constructor for the supply branch.
     */
    public ServiceProvider(FeatureProviderFactory firstDependency, PumpCodeRepositoryFactory secondDependency, Provider dependencies) {
        this.kind = 3;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.dependencies = dependencies;
    }

    /**
     * All three parameters are raw Providers, so only the missing int tells this overload apart
     * from the general one. Its order is dependencies, first, second.
     */
    public ServiceProvider(Provider dependencies, Provider firstDependency, Provider secondDependency) {
        this.kind = 1;
        this.dependencies = dependencies;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }
}
