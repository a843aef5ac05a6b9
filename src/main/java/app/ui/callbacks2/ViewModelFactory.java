/*
 * Builds one of seven view models each time get() is called, and the id given at construction
 * fixes the type. Each branch takes one dependency from each of the three stored providers and
 * hands them to a constructor, so every call returns a new view model instance. Some providers are
 * cast to concrete provider classes before get(). The wiring for an id must therefore supply those
 * classes, or a ClassCastException is thrown.
 */
package app.ui.callbacks2;

import addcard.di.CartServiceProvider;
import app.analytics3.AnalyticsContract;
import app.validation.licenseplate.LicensePlateChecker;
import app.validation.licenseplate.LicensePlateCheckerFactory;
import app.benefits.di.BenefitsInjectorImpl;
import com.zaldetra.cart.auth.AuthRepository;
import com.zaldetra.cart.benefits.payment.BenefitsPaymentViewModel;
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource;
import com.zaldetra.cart.food.foodcore.cart.car.CarCartViewModel;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoViewModel;
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateViewModel;
import com.zaldetra.cart.lorlatia.domain.PelvizoInteractor;
import com.zaldetra.cart.lorlatia.domain.LorlaTiaMapInteractor;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListViewModel;
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.toll.bravolio.map.domain.models.ParkingInteractor;
import com.zaldetra.cart.toll.bravolio.parkinglot.ParkingLotListViewModel;
import com.zaldetra.cart.toll.bravolio.parkinglot.domain.ParkingLotQueryInteractor;
import app.payment.card.CreditCardRepository;
import app.di2.ServiceProviderFactory;
import javax.inject.Provider;
import repository.StateRepository;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.renavam.RenavamInput;
import app.renavam.RenavamModuleProvider;
import data.providers.ProviderFactory;
import onboarding2.SwitchingProvider;
import user3.UserRepository2;

public final class ViewModelFactory implements Provider {
    public final int id;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    /**
     * The id comes last in the constructor, after the three providers, unlike the callback classes
     * in this package.
     */
    public ViewModelFactory(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        // id selects which view model this provider builds
        switch (this.id) {
            case 0:
                // The fourth dependency is a new StateRepository(0) created here on every call,
                // not taken from a provider.
                return new AldavoRegisterCarInfoViewModel((GarageInteractor) this.first.get(), (LicensePlateChecker) ((LicensePlateCheckerFactory) this.second).get(), (RenavamInput) ((RenavamModuleProvider) this.third).get(), new StateRepository(0));
            case 1:
                // The first provider must be a SwitchingProvider, while the second and third are
                // used through the plain Provider interface.
                return new BenefitsPaymentViewModel((BenefitsSubscriptionDataSource) ((SwitchingProvider) this.first).get(), (AnalyticsContract) this.second.get(), (authorization.DeviceAuthorizer) this.third.get());
            case 2:
                return new LorlaTiaListViewModel((CartLocationProvider) this.first.get(), (AnalyticsContract) this.second.get(), (LorlaTiaMapInteractor) ((ServiceProviderFactory) this.third).get());
            case 3:
                return new PelvizoHomeViewModel((UserRepository2) this.first.get(), (PelvizoInteractor) ((CartServiceProvider) this.second).get(), (AnalyticsContract) this.third.get());
            case 4:
                // Provider order differs from constructor order here: the cart from the first
                // provider is passed last.
                ShoppingCart cart = (ShoppingCart) this.first.get();
                CreditCardRepository creditCardRepository = (CreditCardRepository) this.second.get();
                RestaurantsRepository restaurantsRepository = (RestaurantsRepository) ((ProviderFactory) this.third).get();
                return new CarCartViewModel(creditCardRepository, restaurantsRepository, cart);
            case 5:
                // In the same way, authRepository from the first provider goes last, after the
                // user repository and analytics.
                AuthRepository authRepository = (AuthRepository) this.first.get();
                UserRepository2 userRepository = (UserRepository2) this.second.get();
                AnalyticsContract analyticsContract = (AnalyticsContract) this.third.get();
                return new ProfileUpdateViewModel(userRepository, analyticsContract, authRepository);
            default:
                // Any id from 6 upward, and any negative id, lands here.
                return new ParkingLotListViewModel((CartLocationProvider) this.first.get(), (ParkingInteractor) this.second.get(), (ParkingLotQueryInteractor) this.third.get());
        }
    }
}
