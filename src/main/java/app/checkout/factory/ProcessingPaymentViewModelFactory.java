/*
 * Builds a ProcessingPaymentViewModel on demand from eight injected providers, one for each
 * constructor argument. The constructor only stores the providers and resolves nothing. Each call
 * to get() asks every provider for a value once and creates a new view model from those values.
 */
package app.checkout.factory;


import javax.inject.Provider;

import android.content.SharedPreferences;

import app.analytics3.AnalyticsContract;
import app.payment.card.CreditCardRepository;
import com.zaldetra.cart.food.foodcore.order.checkout.ProcessingPaymentViewModel;
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository;

public final class ProcessingPaymentViewModelFactory implements Provider {
    public final Provider orderProvider;
    public final Provider locationProvider;
    /**
     * Supplies the third view-model argument, which get() casts to CreditCardRepository.
     */
    public final Provider sessionProvider;
    public final Provider restaurantDataProvider;
    public final Provider cartProvider;
    public final Provider walletRepositoryProvider;
    public final Provider preferencesProvider;
    /**
     * Supplies the last argument, which get() casts to AnalyticsContract.
     */
    public final Provider configProvider;

    public ProcessingPaymentViewModelFactory(
            Provider orderProvider,
            Provider locationProvider,
            Provider sessionProvider,
            Provider restaurantDataProvider,
            Provider cartProvider,
            Provider walletRepositoryProvider,
            Provider preferencesProvider,
            Provider configProvider) {
        this.orderProvider = orderProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
        this.restaurantDataProvider = restaurantDataProvider;
        this.cartProvider = cartProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // The providers are raw, so each result is cast to the type the constructor expects. A
        // provider that yields any other type fails here with ClassCastException. The argument
        // order must match the view model's constructor.
        return new ProcessingPaymentViewModel(
                (OrderInteractor) orderProvider.get(),
                (CartLocationProvider) locationProvider.get(),
                (CreditCardRepository) sessionProvider.get(),
                (RestaurantsRepository) restaurantDataProvider.get(),
                (ShoppingCart) cartProvider.get(),
                (CartWalletRepository) walletRepositoryProvider.get(),
                (SharedPreferences) preferencesProvider.get(),
                (AnalyticsContract) configProvider.get());
    }
}
