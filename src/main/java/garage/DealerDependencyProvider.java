/*
 * Builds one of four objects on demand, chosen by the type given at construction: a garage view
 * model (0), an address repository (1), a details view model (2), or a venue attachment view model
 * (any other value). The three dependency fields are untyped and are cast inside get() to what
 * that type needs, so each field must hold the right provider for its type or get() throws
 * ClassCastException. Every get() call fetches its dependencies from those providers again and
 * constructs a new object.
 */
package garage;

import providers.InstanceProvider;

import app.di.modules.AppHelpers;

import app.di.modules.ServiceFactory;

import app.di3.FoodApiProvider;

import app.di3.BravoLioApiProvider;

import app.di3.MultiProvider;

import app.factory.features.FeatureProviderFactory;

import app.analytics3.AnalyticsContract;

import app.analytics4.AnalyticsService;

import app.payment.card.CreditCardRepository;

import app.lorlatia.di.LorlaTiaInjectorImpl;

import user3.UserRepository2;

import bravolio.BravolioUserService;

import registration.RegistrationService;

import loading.LoadingController;

import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;

public final class DealerDependencyProvider implements InstanceProvider {
    public final int type;
    public final Object dependencyOne;
    public final Object dependencyTwo;
    public final Object dependencyThree;

    /**
     * General constructor: the type comes last, after the three dependencies in the order get()
     * reads them.
     */
    public DealerDependencyProvider(Object provider, Object provider2, Object provider3, int i) {
        this.type = i;
        this.dependencyOne = provider;
        this.dependencyTwo = provider2;
        this.dependencyThree = provider3;
    }

    /**
     * Types 0 and 2 take the user repository, location provider and analytics from the app
     * component held by their provider objects, while the interactor or repository comes from a
     * provider's get().
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                UserRepository2 userRepository = ((LorlaTiaInjectorImpl.HostProvider) this.dependencyOne).appComponent.userRepository();
                com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor schedulingInteractor = (com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor) ((ServiceFactory) this.dependencyTwo).get();
                AnalyticsContract analytics = ((LorlaTiaInjectorImpl.ContextProvider) this.dependencyThree).appComponent.analytics();
                return new com.zaldetra.cart.lorlatia.garage.GarageViewModel(userRepository, schedulingInteractor, analytics);
            // Type 1 expects the BravoLio, Food and Multi providers in that order, matching the
            // four-argument constructor.
            case 1:
                BravolioUserService bravolioUserService = (BravolioUserService) ((BravoLioApiProvider) this.dependencyOne).get();
                RegistrationService registrationService = (RegistrationService) ((FoodApiProvider) this.dependencyTwo).get();
                LoadingController loadingController = (LoadingController) ((MultiProvider) this.dependencyThree).get();
                return new com.zaldetra.cart.toll.bravolio.signup.userAddress.data.UserAddressRepositoryImpl(bravolioUserService, registrationService, loadingController);
            case 2:
                com.zaldetra.cart.location.CartLocationProvider cartLocationProvider = ((LorlaTiaInjectorImpl.MapProvider) this.dependencyOne).appComponent.locationProvider();
                com.zaldetra.cart.lorlatia.data.LorlaTiaRepository lorlaTiaRepository = (com.zaldetra.cart.lorlatia.data.LorlaTiaRepository) ((FeatureProviderFactory) this.dependencyTwo).get();
                AnalyticsContract analytics2 = ((LorlaTiaInjectorImpl.ContextProvider) this.dependencyThree).appComponent.analytics();
                return new LorlaTiaDetailsViewModel(cartLocationProvider, lorlaTiaRepository, analytics2);
            // Every type other than 0, 1 and 2 lands here, e.g. 3, and reads all three
            // dependencies through plain InstanceProvider.get().
            default:
                CreditCardRepository creditCardRepository = (CreditCardRepository) ((InstanceProvider) this.dependencyOne).get();
                ShoppingCart shoppingCart = (ShoppingCart) ((InstanceProvider) this.dependencyTwo).get();
                AnalyticsService analytics3 = (AnalyticsService) ((InstanceProvider) this.dependencyThree).get();
                return new com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentViewModel(creditCardRepository, shoppingCart, analytics3);
        }
    }

    /**
     * Fixes type to 1; appHelpers is accepted but never stored.
     */
    public DealerDependencyProvider(AppHelpers appHelpers, BravoLioApiProvider bravoLioApiProvider, FoodApiProvider foodApiProvider, MultiProvider multiProvider) {
        this.type = 1;
        this.dependencyOne = bravoLioApiProvider;
        this.dependencyTwo = foodApiProvider;
        this.dependencyThree = multiProvider;
    }
}
