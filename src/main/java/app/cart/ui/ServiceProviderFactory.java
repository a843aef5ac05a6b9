/*
 * A single Provider class serves many dependency bindings: kind picks which object get() builds,
 * and source supplies the input for it. get() casts source to a different provider or component
 * type for each kind, so a kind must be paired with a matching source at construction, or the
 * first get() fails with a ClassCastException. Most kinds construct a new object on every call.
 * Kinds 2, 6 and 8 instead return an API created by ApiServiceFactory.createService from an HTTP
 * client.
 */
package app.cart.ui;

import android.content.SharedPreferences;

import addcard.di.CartServiceProvider;


import app.api2.TokenService;
import app.benefits.di.BenefitsInjectorImpl;
import app.cart.network.ApiServiceFactory;
import app.core.ViewModelFactoryHolder;
import javax.inject.Provider;
import app.fuel.FuelStateHolder;
import app.fuel.ServiceProvider;
import app.home.navigation.NotificationTokenViewModel;
import app.loyalty.di.LoyaltyComponentImpl;
import app.navigation5.AldavoHostFactory;
import app.network.api.LoyaltyApi;
import app.prefs.factory.ServiceFactory;
import app.di3.TollApiProvider;
import app.tags.network.TagApi;
import app.login.di.LoginComponentImpl;

import com.zaldetra.cart.benefits.host.data.BenefitsOnboardingRepositoryImpl;
import com.zaldetra.cart.food.foodcore.order.data.CheckinService;
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;
import com.zaldetra.cart.notification.remote.manager.NotificationTokenManager;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.data.DashboardRepositoryImpl;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.data.TalneVoRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import legal.di.LegalComponentImpl;

import portability.PortabilityApi;

import user.profile.UserValidationApi;

import login.api.UserAccountApi;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Provider {
    /**
     * Selects the branch in get(). Values 0 to 9 have their own cases, and any other value,
     * negatives included, falls to the default branch, which builds an AldavoHostFactory.
     */
    public final int kind;
    /**
     * The upstream object whose result, or whose component, feeds the built object. Its required
     * concrete type depends on kind.
     */
    public final Provider source;

    public ServiceProviderFactory(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Builds the dependency selected by kind.
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Object obj0 = ((CartServiceProvider) source).get();
                TokenService tokenService = (TokenService) obj0;
                return new VenueViewModel(tokenService);
            }

            case 1: {
                ((ServiceFactory) source).get();
                return new FuelStateHolder();
            }

            case 2: {
                LoyaltyComponentImpl.ApiProvider apiProvider = (LoyaltyComponentImpl.ApiProvider) source;
                // Cases 2 and 8 reach the HTTP client through the source's component field rather
                // than by calling get() on the source.
                var component = apiProvider.component;
                ApiServiceFactory httpClient = component.getHttpClient();
                // Cases 6 and 8 repeat this createService call shape, each with another API
                // interface and base address. The trailing arguments are passed through exactly as
                // written.
                Object obj2 = ApiServiceFactory.createService(httpClient, LoyaltyApi.class, "https://loyalty-service.backend.example/", null, false, 28);
                LoyaltyApi loyaltyApi = (LoyaltyApi) obj2;
                // Throws if createService yields null, so this provider never hands out a null
                // API.
                Preconditions.checkNotNullFromProvides(loyaltyApi);
                return loyaltyApi;
            }

            case 3: {
                Object obj3 = ((ServiceProvider) source).get();
                OrderInteractor orderInteractor = (OrderInteractor) obj3;
                return new CheckinService(orderInteractor);
            }

            case 4: {
                Object obj4 = ((TollApiProvider) source).get();
                TagApi tagApi = (TagApi) obj4;
                return new DashboardRepositoryImpl(tagApi);
            }

            case 5: {
                Object obj5 = ((TollApiProvider) source).get();
                PortabilityApi portabilityApi = (PortabilityApi) obj5;
                return new TalneVoRepositoryImpl(portabilityApi);
            }

            case 6: {
                // Case 6 calls get() on the plain Provider and casts the result, so here source
                // must itself provide the ApiServiceFactory.
                Object obj6 = source.get();
                ApiServiceFactory httpManager = (ApiServiceFactory) obj6;
                // A null client fails here, reporting the parameter name httpManager, before any
                // service is created.
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                Object obj7 = ApiServiceFactory.createService(httpManager, UserValidationApi.class, "https://user-service.backend.example/", null, false, 28);
                UserValidationApi userValidationApi = (UserValidationApi) obj7;
                Preconditions.checkNotNullFromProvides(userValidationApi);
                return userValidationApi;
            }

            case 7: {
                Object obj8 = ((javax.inject.Provider) source).get();
                NotificationTokenManager notificationTokenManager = (NotificationTokenManager) obj8;
                return new NotificationTokenViewModel(notificationTokenManager);
            }

            case 8: {
                LoginComponentImpl.NetworkProvider networkProvider = (LoginComponentImpl.NetworkProvider) source;
                var component = networkProvider.component;
                ApiServiceFactory httpClient = component.getHttpClient();
                Object obj9 = ApiServiceFactory.createService(httpClient, UserAccountApi.class, "https://user-service.backend.example/", null, false, 28);
                UserAccountApi userAccountApi = (UserAccountApi) obj9;
                Preconditions.checkNotNullFromProvides(userAccountApi);
                return userAccountApi;
            }

            case 9: {
                // Case 9 reads SharedPreferences from the source's app component field and hands
                // them to the onboarding repository.
                BenefitsInjectorImpl.SharedPreferencesProvider preferencesProvider = (BenefitsInjectorImpl.SharedPreferencesProvider) source;
                var appComponent = preferencesProvider.appComponent;
                SharedPreferences preferences = appComponent.getSharedPreferences();
                return new BenefitsOnboardingRepositoryImpl(preferences);
            }

            default: {
                // Reached for every kind outside 0 to 9. The source must then be a
                // LegalSettingsProvider whose get() returns a ViewModelFactoryHolder.
                LegalComponentImpl.LegalSettingsProvider settingsProvider = (LegalComponentImpl.LegalSettingsProvider) source;
                Object obj10 = settingsProvider.get();
                ViewModelFactoryHolder factoryHolder = (ViewModelFactoryHolder) obj10;
                return new AldavoHostFactory(factoryHolder);
            }
        }
    }

    /**
     * Takes an extra leading owner argument that is not kept. kind and source land in the same
     * fields as with the two-argument constructor.
     */
    public ServiceProviderFactory(Object owner, Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
