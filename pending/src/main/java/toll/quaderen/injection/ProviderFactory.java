/*
 * Implements a single javax.inject.Provider whose get() builds one of nine objects, chosen by
 * providerId, from two stored inputs. Each case casts dependency and factoryArg to the types that
 * case needs, so an id paired with the wrong arguments fails with ClassCastException only when
 * get() runs. Cases 0 to 6 and the default construct a new object on each call. The two
 * constructors differ only in argument order, and the four-argument one ignores its third
 * argument.
 */
package toll.quaderen.injection;

import kotlin.jvm.internal.Intrinsics;
import Fq.m_2;

import android.content.Context;

import app.di.modules.CartComponent;
import app.di.modules.ContextModule;
import app.di.modules.CoreProviderFactory;
import app.di.modules.ServiceProviderFactory;

import com.zaldetra.cart.audio.domain.AudioRecorderImpl;
import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.location.LocationRepository;
import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.mobile.data.repository.MigrationRepository;
import com.zaldetra.cart.mobile.ui.profile.ProfileViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.TalneVoPaymentViewModel;
import com.zaldetra.cart.toll.quaderen.data.PlanDetailsRepositoryImpl;
import com.google.gson.Gson;

import app.di3.MultiProvider;
import di.scoped.ScopedProvider;
import onboarding2.SwitchingProvider;

import logging.LogService;

import app.commonui.mapping.CommonUiResponseMapper;

import migration.MigrationDataSource;

import navigation.FragmentNavigation;

import app.cart.network.ApiServiceFactory;

import onboarding.repository.OnboardingRepository;
import onboarding.ui.OnboardingViewModel;

import payment.PaymentService;

import quaderen.remote.PlanDetailsDataSource;

import dordarel.DordaRelViewModelKey;
import dordarel.repository.DordaRelRepository;
import dordarel.service.DordaRelService;

import talnevo.data.TalneVoRepository;

import app.di.providers.UserRepositoryProvider;

import wallet.api.CacheStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
	public final int providerId;
	public final Provider factoryArg;
	public ProviderFactory(int i, Provider provider, Object obj, Provider factoryArg) {
		this.providerId = i;
		this.dependency = provider;
		this.factoryArg = factoryArg;
	}
	/**
	 * Builds the wallet API client from the HTTP service factory against a fixed base URL;
	 * checkNotNullParameter throws if the factory is null, and checkNotNullFromProvides throws
	 * NullPointerException if the created service is null.
	 */
	public static CacheStore provideWalletApi(FragmentNavigation fragmentNavigation, ApiServiceFactory apiServiceFactory) {
		Intrinsics.checkNotNullParameter(apiServiceFactory, "httpManager");
		CacheStore cacheStore = (CacheStore) ApiServiceFactory.createService$default(apiServiceFactory, CacheStore.class,
				"https://api.wallet.example/", null, false, 28);
		Preconditions.checkNotNullFromProvides(cacheStore);
		return cacheStore;
	}
	/**
	 * Holds the first input for get(); its runtime type must match what the case for providerId
	 * casts it to, such as a ContextModule for id 6.
	 */
	public final Object dependency;
	@Override
	public final Object get() {
		// Builds the instance selected by providerId.
		switch (this.providerId) {

			case 0:
				// Case 0 takes the data source from the core provider and Gson from the app
				// component behind ThirdProvider, not from ThirdProvider.get().
				return new PlanDetailsRepositoryImpl((PlanDetailsDataSource) ((CoreProviderFactory) this.dependency).get(), ((FragmentInjectorImpl.ThirdProvider) factoryArg).component.getGson());

			case 1:
				return new DordaRelViewModelKey((DordaRelRepository) ((ScopedProvider) this.dependency).get(), (DordaRelService) ((MultiProvider) factoryArg).get());

			case 2:
				// Case 2 builds the flags service from the SwitchingProvider's dependencies field
				// rather than calling its get().
				return new ProfileViewModel((UserRepositoryProvider) ((ServiceProviderFactory) this.dependency).get(), SwitchingProvider.createCartFlagsService((m_2) ((SwitchingProvider) factoryArg).dependencies));

			case 3:
				return new TalneVoPaymentViewModel((TalneVoRepository) ((Provider) this.dependency).get(), (PaymentService) ((ScopedProvider) factoryArg).get());

			case 4:
				return new BaseMapViewModel((LocationRepository) ((Provider) this.dependency).get(), (LogService) factoryArg.get());

			case 5:
				return new OnboardingViewModel((OnboardingRepository) ((SwitchingProvider) this.dependency).get(), (LogService) ((Provider) factoryArg).get());

			case 6:
				{
					// Case 6 reads the context field straight from the module, and both null
					// checks run before the recorder is built.
					Context context = (Context) ((ContextModule) this.dependency).context;
					LogService logService = (LogService) factoryArg.get();
					Intrinsics.checkNotNullParameter(context, "applicationContext");
					Intrinsics.checkNotNullParameter(logService, "logService");
					return new AudioRecorderImpl(context, logService);
				}

			case 7:
				return provideWalletApi((FragmentNavigation) this.dependency, (ApiServiceFactory) factoryArg.get());

			default:
				// Any id outside 0 to 7, negatives included, reaches this default and builds the
				// migration repository; factoryArg must then be a CartComponent.ProfileProvider.
				return new MigrationRepository((MigrationDataSource) ((CoreProviderFactory) this.dependency).get(), ((CartComponent.ProfileProvider) factoryArg).component.getGson(), new CommonUiResponseMapper());
		}
	}

	public ProviderFactory(Object obj, Provider factoryArg, int i) {
		this.providerId = i;
		this.dependency = obj;
		this.factoryArg = factoryArg;
	}
}
