/*
 * Returns a new view model on each get call, built from three injected providers, with kind
 * choosing which of three types to build. Each branch casts the providers to different concrete
 * provider classes. The providers passed in must therefore match the kind, or get fails with
 * ClassCastException.
 */
package app.cart.ui;

import javax.inject.Provider;

import addcard.di.AddCardComponent;
import addcard.di.CartServiceProvider;
import address.AddressRepository;
import app.analytics3.AnalyticsContract;
import app.api2.TokenService;
import app.creditcard.CreditCardInteractor;
import app.settings.AldavoComponent;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuViewModel;
import com.zaldetra.cart.legal.aldavo.payment.PaymentManager;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.wallet.addcard.address.AddressViewModel;
import normalization.NormalizerHolder;
import normalization.NormalizerProvider;
import onboarding2.SwitchingProvider;
import viewmodelfactory.ViewModelProviderFactory;
import Fq.m_2;

// Builds one of several view models; kind selects which.
public final class ViewModelFactory implements Provider {
    /**
     * 0 builds the restaurant menu model, 1 the payment processing model, and any other value the
     * address model.
     */
    public final int kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public ViewModelFactory(Provider provider, Provider provider2, Provider provider3, int kind) {
        this.kind = kind;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // provider2's get is not called on this path; only its component field is passed
                // to SwitchingProvider.createCartFlagsService.
                return new RestaurantMenuViewModel((TokenService) ((CartServiceProvider) this.provider1).get(), SwitchingProvider.createCartFlagsService((m_2) ((SwitchingProvider) this.provider2).component), (ShoppingCart) this.provider3.get());
            case 1:
                return new AldavoPaymentProcessingViewModel((CreditCardInteractor) ((ViewModelProviderFactory) this.provider1).get(), (PaymentManager) ((SwitchingProvider) this.provider2).get(), (AnalyticsContract) ((AldavoComponent.ResourceProvider) this.provider3).get());
            default:
                // A new m_2 is made for each view model. provider3 is only used to reach its
                // component's address data source, never through get.
                return new AddressViewModel((AddressRepository) ((AddCardComponent.AddressRepositoryProvider) this.provider1).get(), (NormalizerHolder) ((NormalizerProvider) this.provider2).get(), new m_2(), ((AddCardComponent.AddressDataSourceProvider) this.provider3).component.addressDataSource());
        }
    }
}
