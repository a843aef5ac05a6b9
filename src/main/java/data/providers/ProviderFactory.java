/*
 * Creates dependencies on demand: get switches on the kind code and uses the stored dependency
 * object, cast to the type that branch expects, to build the result. Most branches build a new
 * repository, view model, validator or API client on each call, and case 1 hands back a value
 * already held. Case 5 and the default branch both create an API client through
 * ApiServiceFactory.createServiceWithDefaults and reject a null result.
 */
package data.providers;

import providers.InstanceProvider;

import app.provided.ProvidedService;

import animation.CameraAnimator;

import app.holder.InstanceHolder;


import addcard.di.AddCardComponent;

import app.di.modules.AppHelpers;

import app.cart.network.ApiServiceFactory;

import app.loyalty2.OwnedItemsApi;

import app.renavam.RenavamModuleProvider;

import app.restaurants.remote.RestaurantApi;

import app.network.providers.FeatureServiceProvider;

import app.settings.SubscriptionViewModelProvider;

import app.signature.api.UserSignatureApi;

import app.ui.SingleEventLiveData;

import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.data.repository.RenneRenRepositoryImpl;
import com.zaldetra.cart.wallet.addcard.AddCardViewModel;

import kotlin.jvm.internal.Intrinsics;

import license.plate.domain.DefaultLicensePlateValidator;

import payment.api.ServiceApi;

import user3.UserRepository2;

import app.benefits.di.BenefitsInjectorImpl;
import dagger.internal.Preconditions;

public final class ProviderFactory implements InstanceProvider {

    /**
     * Its runtime type must match what the branch for kind expects; a mismatch throws
     * ClassCastException in get.
     */
    public final Object dependency;
    public final int kind;

    public ProviderFactory(int i, Object obj) {
        this.kind = i;
        this.dependency = obj;
    }

    /**
     * The first argument is ignored; only the provider and the kind are stored.
     */
    public ProviderFactory(Object obj, javax.inject.Provider httpClientProvider, int i) {
        this.kind = i;
        this.dependency = httpClientProvider;
    }

    @Override
    public final Object get() {
        Object checkNotNull;
        switch (kind) {
            case 0:
                ((RenavamModuleProvider) this.dependency).get();
                // Case 0 returns a new ScreenViewModel after calling get() on the
                // RenavamModuleProvider.
                ScreenViewModel screenViewModel = new ScreenViewModel();
                new SingleEventLiveData<>();
                checkNotNull = screenViewModel;
                break;
            case 1:
                ProvidedService providedInstance = (ProvidedService) ((InstanceHolder) this.dependency).value;
                // A null held value throws NullPointerException with this message instead of being
                // returned.
                dagger.internal.Preconditions.checkNotNull(providedInstance, "Cannot return null from a non-@Nullable @Provides method");
                checkNotNull = providedInstance;
                break;
            case 2:
                AddCardComponent addCardComponent = ((AddCardComponent.HProvider) this.dependency).component;
                // The repository is read from the component again on each call, and it goes into a
                // new AddCardViewModel.
                UserRepository2 userRepository2 = addCardComponent.getUserRepository();
                checkNotNull = new AddCardViewModel(userRepository2);
                break;
            case 3:
                RestaurantApi restaurantApi = (RestaurantApi) ((FeatureServiceProvider) this.dependency).get();
                checkNotNull = new RestaurantsRepository(restaurantApi);
                break;
            case 4:
                ((AppHelpers) this.dependency).getClass();
                checkNotNull = new DefaultLicensePlateValidator();
                break;
            case 5:
                Object obj4 = ((javax.inject.Provider) this.dependency).get();
                ApiServiceFactory apiServiceFactory2 = (ApiServiceFactory) obj4;
                // A null ApiServiceFactory from the provider fails here under the name
                // httpManager.
                Intrinsics.checkNotNullParameter(apiServiceFactory2, "httpManager");
                // 28: bit mask of the arguments left at their defaults
                Object obj5 = ApiServiceFactory.createServiceWithDefaults(apiServiceFactory2, OwnedItemsApi.class, "https://garage-service.example/", null, false, 28);
                // Throws when the factory returns null, so get never returns null for this kind.
                Preconditions.checkNotNullFromProvides(obj5);
                checkNotNull = (OwnedItemsApi) obj5;
                break;
            case 6:
                SubscriptionViewModelProvider subscriptionViewModelProvider = (SubscriptionViewModelProvider) this.dependency;
                Object obj = subscriptionViewModelProvider.get();
                // The provider's result is cast to ServiceApi; any other type throws
                // ClassCastException.
                checkNotNull = new RenneRenRepositoryImpl((ServiceApi) obj);
                break;
            default:
                // Every kind other than 0–6 takes this path, which builds a UserSignatureApi with
                // the app component's HTTP manager and the same 28 defaults mask as case 5.
                BenefitsInjectorImpl.ComponentEProvider componentEProvider = (BenefitsInjectorImpl.ComponentEProvider) this.dependency;
                Object obj3 = ApiServiceFactory.createServiceWithDefaults(componentEProvider.appComponent.getHttpManager(), UserSignatureApi.class, "https://mkt-prod-benefits.example", null, false, 28);
                Preconditions.checkNotNullFromProvides(obj3);
                checkNotNull = (UserSignatureApi) obj3;
                break;
        }
        return checkNotNull;
    }
}
