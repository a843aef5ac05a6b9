/*
 * A Provider whose id chooses what get() builds: 0 makes the marketing ServiceApi, and any other
 * value makes a SubscriptionViewModel. The module slot holds a FragmentUtils for id 0, and a
 * BenefitsInjectorImpl.SubscriptionRepositoryProvider otherwise. A mismatched pairing fails with
 * ClassCastException in get().
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import utils.FragmentUtils;
import app.cart.network.ApiServiceFactory;
import app.device.provider.DeviceTypeProvider;
import payment.api.ServiceApi;
import onboarding2.SwitchingProvider;
import app.analytics3.AnalyticsContract;
import app.payment.card.CreditCardRepository;
import com.zaldetra.cart.benefits.subscription.SubscriptionViewModel;
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource;
import app.benefits.di.BenefitsInjectorImpl;

public final class SubscriptionViewModelProvider implements Provider {
	public final Provider firstProvider;
	public final Provider secondProvider;
	public final int id;
	public final Object module;

	public SubscriptionViewModelProvider(Object module, Provider firstProvider, Provider secondProvider, int id) {
		this.id = id;
		this.module = module;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	/**
	 * Applies the same null checks and null-result rule as ServiceProvider.provideGarageService,
	 * producing a ServiceApi; inject(AldavoHostFragment) calls it directly.
	 */
	public final static ServiceApi provideMarketingApi(FragmentUtils module, ApiServiceFactory httpManager, DeviceTypeProvider provideDeviceType) {
		Intrinsics.checkNotNullParameter(httpManager, "httpManager");
		Intrinsics.checkNotNullParameter(provideDeviceType, "provideDeviceType");
		ServiceApi result = (ServiceApi) ApiServiceFactory.createService(httpManager, ServiceApi.class, "https://mkt-prod-fine.example/", provideDeviceType.getDeviceType(), false, 20);
		Preconditions.checkNotNullFromProvides(result);
		return result;
	}

	@Override
	public final Object get() {
		// id selects which dependency this shared provider class builds.
		switch (id) {
			case 0: {
				// Unlike ServiceProvider's id 0 branch, this one calls get() on both slots, so any
				// Provider returning the right types works.
				ApiServiceFactory httpManager = (ApiServiceFactory) firstProvider.get();
				DeviceTypeProvider provideDeviceType = (DeviceTypeProvider) secondProvider.get();
				return provideMarketingApi((FragmentUtils) module, httpManager, provideDeviceType);
			}
			default: {
				// The default branch reads appComponent off the module and the second slot, so
				// those must be BenefitsInjectorImpl's nested provider types, and firstProvider an
				// onboarding2.SwitchingProvider.
				CreditCardRepository creditCardRepository = ((BenefitsInjectorImpl.SubscriptionRepositoryProvider) module).appComponent.getCreditCardRepository();
				BenefitsSubscriptionDataSource benefitsSubscriptionDataSource = (BenefitsSubscriptionDataSource) ((SwitchingProvider) firstProvider).get();
				AnalyticsContract analytics = ((BenefitsInjectorImpl.LogServiceProvider) secondProvider).appComponent.getLogService();
				return new SubscriptionViewModel(creditCardRepository, benefitsSubscriptionDataSource, analytics);
			}
		}
	}
}
