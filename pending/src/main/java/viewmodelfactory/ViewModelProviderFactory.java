/*
 * Builds one of ten dependencies on demand, chosen by the integer kind fixed at construction.
 * get() switches on kind, pulls dependencies from the two stored objects, input and provider, and
 * constructs a new view model, interactor or API object on each call. Kinds 0 to 8 each build one
 * type, and any other kind builds a RecallApi through createRecallApi. Neither stored object has a
 * fixed type: each case casts them to the provider type it expects, so the kind must match what
 * was passed in or get() fails with a ClassCastException. No state is kept between calls beyond
 * the three final fields.
 */
package viewmodelfactory;

import app.util.ViewBindings;
import javax.inject.Provider;

import app.analytics3.AnalyticsContract;
import app.chat.session.ObjectHolder;
import app.creditcard.CreditCardInteractor;
import app.di.modules.CartComponent;
import app.di.modules.CoreProviderFactory;
import app.di.modules.ServiceFactory;
import app.di.providers.CampaignRepositoryProvider;
import app.di3.UserAddressProvider;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.lorlatia.scheduling.IntegratedServicesModule;
import app.payment.card.CreditCardRepository;
import app.settings.AldavoComponent;
import app.wallet.fuel.WalletViewModel;
import animation.CameraAnimator;
import cart.ui.mapper.CartItemMapper;
import data.providers.ProviderFactory;
import app.cart.network.ApiServiceFactory;
import onboarding.NewOnboardingUseCase;
import onboarding2.SwitchingProvider;
import cart.garage.RecallApi;
import user3.UserRepository2;
import wallet.campaigns.CampaignRepository;
import wallet.card.WalletCardRequestFactory;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.food.foodcore.restaurant.domain.NearRestaurantsInteractor;
import com.zaldetra.cart.mobile.data.repository.MigrationRepository;
import com.zaldetra.cart.mobile.ui.migration.MigrationViewModel;
import com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsViewModel;
import com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor;
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.toll.bravolio.newonboarding.OnboardingViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.TagActivationDetailsViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.UserAddressViewModel;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.domain.UserAddressInteractor;
import dagger.internal.Preconditions;

// Provider that builds one of several dependencies, chosen by kind.
public final class ViewModelProviderFactory implements Provider {
    /**
     * Selects the branch in get(); values 0 to 8 have their own case, and every other value,
     * negatives included, falls to the RecallApi branch.
     */
    public final int kind;
    public final Provider provider;
    /**
     * Which stored object feeds which constructor argument differs per case: kind 0 reads the
     * interactor from input and the repository from provider, while kind 1 reads the user
     * repository from provider and the campaign repository from input.
     */
    public final Object input;

    /**
     * General constructor, taking its arguments in the order input, provider, kind; the
     * two-provider constructor below takes provider first.
     */
    public ViewModelProviderFactory(final Object wrapper, final Provider provider, final int viewModelIndex) {
        this.kind = viewModelIndex;
        this.input = wrapper;
        this.provider = provider;
    }

    /**
     * Passes httpManager to ApiServiceFactory.createService together with a fixed base address,
     * null, false and 28, all unchanged. A null httpManager fails checkNotNullParameter, and a
     * null service fails checkNotNullFromProvides.
     */
    public static RecallApi createRecallApi(final CameraAnimator cameraAnimator, final ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        RecallApi recallApi = (RecallApi) ApiServiceFactory.createService(httpManager, RecallApi.class, "https://recall-service.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(recallApi);
        return recallApi;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                UserAddressInteractor interactor = (UserAddressInteractor) ((UserAddressProvider) this.input).get();
                UserRepository2 userRepository = (UserRepository2) this.provider.get();
                return new UserAddressViewModel(userRepository, interactor);
            case 1:
                UserRepository2 userRepository3 = (UserRepository2) this.provider.get();
                CampaignRepository campaignRepository = (CampaignRepository) ((Provider) this.input).get();
                return new WalletViewModel(userRepository3, campaignRepository);
            case 2:
                // Analytics is read from the component held by the wrapper rather than through a
                // get() call, and the mapper is created new here rather than injected; case 4 does
                // the same.
                AnalyticsContract analyticsContract = ((CartComponent.FirebaseProvider) this.input).component.analytics();
                MigrationRepository repository = (MigrationRepository) ((toll.quaderen.injection.ProviderFactory) this.provider).get();
                CartItemMapper cartItemMapper = new CartItemMapper();
                return new MigrationViewModel(analyticsContract, repository, cartItemMapper);
            case 3:
                SchedulingOnlineInteractor interactor2 = (SchedulingOnlineInteractor) ((ServiceFactory) this.input).get();
                AnalyticsContract analyticsContract2 = ((LorlaTiaInjectorImpl.ContextProvider) this.provider).component.analytics();
                return new SchedulingGarageViewModel(interactor2, analyticsContract2);
            case 4:
                CampaignRepositoryProvider campaignRepositoryProvider = (CampaignRepositoryProvider) ((CoreProviderFactory) this.input).get();
                CartItemMapper cartItemMapper2 = new CartItemMapper();
                AnalyticsContract analyticsContract3 = ((CartComponent.FirebaseProvider) this.provider).component.analytics();
                return new CampaignDetailsViewModel(campaignRepositoryProvider, cartItemMapper2, analyticsContract3);
            case 5:
                NewOnboardingUseCase newOnboardingUseCase = (NewOnboardingUseCase) ((SwitchingProvider) this.input).get();
                // Only the dependency field of the second SwitchingProvider is used; it is cast to
                // ViewBindings and handed to the static factory that builds the flags service.
                CartFlagsService service = SwitchingProvider.createCartFlagsService((ViewBindings) ((SwitchingProvider) this.provider).dependency);
                return new OnboardingViewModel(newOnboardingUseCase, service);
            case 6:
                CreditCardRepository creditCardRepository = (CreditCardRepository) ((AldavoComponent.GatewayProvider) this.input).get();
                WalletCardRequestFactory walletCardRequestFactory = (WalletCardRequestFactory) ((IntegratedServicesModule) this.provider).get();
                // A new ObjectHolder built with 9 is created on every call, so each interactor
                // gets its own holder.
                return new CreditCardInteractor(creditCardRepository, walletCardRequestFactory, new ObjectHolder(9));
            case 7:
                RestaurantsRepository restaurantsRepository = (RestaurantsRepository) ((ProviderFactory) this.input).get();
                ShoppingCart shoppingCart = (ShoppingCart) this.provider.get();
                // Unlike the other cases, this one null-checks the cart taken from the provider
                // before building the interactor, failing fast under the name shoppingCart.
                Intrinsics.checkNotNullParameter(shoppingCart, "shoppingCart");
                return new NearRestaurantsInteractor(restaurantsRepository, shoppingCart);
            case 8:
                TagActivationDetailsInteractor interactor3 = (TagActivationDetailsInteractor) ((CoreProviderFactory) this.input).get();
                return new TagActivationDetailsViewModel(interactor3, (CreditCardRepository) this.provider.get());
            default:
                // Here input must be a CameraAnimator and provider the environment provider whose
                // component supplies the HTTP manager.
                ApiServiceFactory httpManager = ((LorlaTiaInjectorImpl.EnvironmentProvider) this.provider).component.httpManager();
                return createRecallApi((CameraAnimator) this.input, httpManager);
        }
    }

    /**
     * Shortcut for kind 1, the WalletViewModel: provider must yield the user repository and
     * wrapper the campaign repository.
     */
    public ViewModelProviderFactory(final Provider provider, final Provider wrapper) {
        this.kind = 1;
        this.provider = provider;
        this.input = wrapper;
    }

    /**
     * Shortcut for kind 7, the NearRestaurantsInteractor: mainProvider supplies the restaurants
     * repository and telemetryProvider is read as the shopping cart source.
     */
    public ViewModelProviderFactory(final CameraAnimator cameraAnimator, final ProviderFactory mainProvider, final Provider telemetryProvider) {
        this.kind = 7;
        this.input = mainProvider;
        this.provider = telemetryProvider;
    }
}
