/*
 * Supplies the plan flow's fragments with a ViewModelFactory built from three provider fields. The
 * fields are read each time an inject method runs, so later assignments affect only later
 * injections, and each call builds a fresh factory mapping view model classes to those providers.
 * The nested providers each wrap an AppComponent and forward get() to one of its accessors, giving
 * shared preferences, the HTTP manager, Gson or the log service.
 */
package toll.quaderen.injection;

import app.di.modules.ServiceProviderFactory;

import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import app.loyalty.LoyaltyProviderFactory;

import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment;
import com.zaldetra.cart.toll.quaderen.host.QuadeRenNavHostFragment;
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingPageFragment;
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingViewModel;

import onboarding.DependencyProvider;

import app.ui.details.PlanDetailsViewModel;
import onboarding.state.OnboardingViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import javax.inject.Provider;

public final class FragmentInjectorImpl implements FragmentInjector {

	/**
	 * Provider bound to PlanDetailsViewModel in buildComponent.
	 */
	public ServiceProviderFactory cardService;

	public DependencyProvider landingPageService;

	public LoyaltyProviderFactory walletService;

	@Override
	public final void injectLandingPage(QuadeRenLandingPageFragment quadeRenLandingPageFragment) {
		// The landing page receives the factory in its field named tracker.
		quadeRenLandingPageFragment.tracker = buildComponent();
	}

	@Override
	public final void injectNavHost(QuadeRenNavHostFragment quadeRenNavHostFragment) {
		quadeRenNavHostFragment.viewModelFactory = buildComponent();
	}

	@Override
	public final void injectPlanDetails(PlanDetailsFragment planDetailsFragment) {
		planDetailsFragment.viewModelFactory = buildComponent();
	}

	/**
	 * Wraps the map as unmodifiable, so the factory's bindings cannot change after it is built;
	 * entries keep the order of the puts.
	 */
	public final ViewModelFactory buildComponent() {
		LinkedHashMap map = new LinkedHashMap(3);
		LoyaltyProviderFactory loyaltyProviderFactory = walletService;
		// The host's view model is the onboarding one: it reads whether the partner's onboarding
		// was seen.
		map.put(OnboardingViewModel.class, loyaltyProviderFactory);
		map.put(PlanDetailsViewModel.class, cardService);
		map.put(QuadeRenLandingViewModel.class, landingPageService);
		return new ViewModelFactory(Collections.unmodifiableMap(map));
	}

	public static final class FirstProvider implements Provider {
		public final AppComponent component;

		public FirstProvider(AppComponent appComponent) {
			component = appComponent;
		}

		@Override
		public final Object get() {
			// Each get() calls the component again; the provider caches nothing.
			return component.getSharedPreferences();
		}
	}

	public static final class SecondProvider implements Provider {
		public final AppComponent component;

		public SecondProvider(AppComponent appComponent) {
			component = appComponent;
		}

		@Override
		public final Object get() {
			return component.getHttpManager();
		}
	}

	public static final class ThirdProvider implements Provider {
		public final AppComponent component;

		public ThirdProvider(AppComponent appComponent) {
			component = appComponent;
		}

		@Override
		public final Object get() {
			return component.getGson();
		}
	}

	public static final class FourthProvider implements Provider {
		public final AppComponent component;

		public FourthProvider(AppComponent appComponent) {
			component = appComponent;
		}

		@Override
		public final Object get() {
			return component.getLogService();
		}
	}
}
