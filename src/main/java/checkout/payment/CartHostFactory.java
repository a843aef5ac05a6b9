/*
 * Builds one of two view models on demand, chosen by the kind that the constructor sets. Kind 0
 * pulls an order interactor, location provider, card repository, restaurants repository and
 * shopping cart from five providers, and returns a new CarProcessingPaymentViewModel. Kind 1 pulls
 * benefits and session sources from providers and takes the location provider and analytics
 * contract from app components, then returns a new BenefitsViewModel. Each call to get builds a
 * fresh instance.
 */
package checkout.payment;

import javax.inject.Provider;

import app.analytics3.AnalyticsContract;
import app.cart.ui.ServiceProviderFactory;
import app.fuel.ServiceProvider;
import app.loyalty.LoyaltyProviderFactory;
import app.payment.card.CreditCardRepository;
import app.pump.contract.SessionSource;

import com.zaldetra.cart.benefits.host.BenefitsViewModel;
import com.zaldetra.cart.benefits.list.domain.BenefitsInteractor;
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource;
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentViewModel;
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.shoppingcart.ShoppingCart;

import data.providers.ProviderFactory;

import onboarding2.SwitchingProvider;

import app.benefits.di.BenefitsInjectorImpl;

public final class CartHostFactory implements Provider {
    /**
     * Only the constructors set this, to 0 or 1, and get treats any value other than 0 as the
     * benefits case.
     */
    public final int kind;
    public final Provider fifthProvider;
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public CartHostFactory(ServiceProvider first, Provider second, Provider third, ProviderFactory fourth, Provider fifth) {
        this.kind = 0;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    /**
     * Stores the ComponentF provider in fourthProvider and the ComponentT provider in
     * fifthProvider. The default branch of get reads them back from those same fields, so both
     * sides must change together.
     */
    public CartHostFactory(LoyaltyProviderFactory firstProvider, ServiceProviderFactory secondProvider, SwitchingProvider thirdProvider, BenefitsInjectorImpl.ComponentTProvider fifthProvider, BenefitsInjectorImpl.ComponentFProvider fourthProvider) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // The casts in each branch depend on the concrete types stored by the constructor that set
        // this kind, so moving a case to the other branch would throw ClassCastException.
        switch (this.kind) {
            case 0:
                OrderInteractor orderInteractor = (OrderInteractor) ((ServiceProvider) this.firstProvider).get();
                CartLocationProvider locationProvider = (CartLocationProvider) this.secondProvider.get();
                CreditCardRepository creditCardRepository = (CreditCardRepository) this.thirdProvider.get();
                RestaurantsRepository restaurantsRepository = (RestaurantsRepository) ((ProviderFactory) this.fourthProvider).get();
                ShoppingCart cart = (ShoppingCart) this.fifthProvider.get();
                return new CarProcessingPaymentViewModel(orderInteractor, locationProvider, creditCardRepository, restaurantsRepository, cart);
            default:
                BenefitsInteractor benefitsInteractor = (BenefitsInteractor) ((LoyaltyProviderFactory) this.firstProvider).get();
                SessionSource sessionSource = (SessionSource) ((ServiceProviderFactory) this.secondProvider).get();
                BenefitsSubscriptionDataSource benefitsSubscriptionDataSource = (BenefitsSubscriptionDataSource) ((SwitchingProvider) this.thirdProvider).get();
                // These two dependencies come straight from the app component behind each provider
                // rather than through a get call.
                CartLocationProvider cartLocationProvider = ((BenefitsInjectorImpl.ComponentTProvider) this.fifthProvider).appComponent.cartLocationProvider();
                AnalyticsContract analyticsContract = ((BenefitsInjectorImpl.ComponentFProvider) this.fourthProvider).appComponent.analyticsContract();
                return new BenefitsViewModel(benefitsInteractor, sessionSource, benefitsSubscriptionDataSource, cartLocationProvider, analyticsContract);
        }
    }
}
