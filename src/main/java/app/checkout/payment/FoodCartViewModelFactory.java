/*
 * A javax.inject Provider that builds a new FoodCartViewModel on every get call. It pulls one
 * value from each of six injected providers and casts each one to the type the view model
 * constructor expects. The field names do not match what the fields hold: menuProvider yields the
 * CreditCardRepository, serviceProvider the AnalyticsContract and preferencesProvider the
 * SharedPreferences.
 */
package app.checkout.payment;

import android.content.SharedPreferences;

import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartViewModel;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository;

import app.payment.card.CreditCardRepository;

import app.analytics3.AnalyticsContract;
import javax.inject.Provider;

public final class FoodCartViewModelFactory implements Provider {
    public final Provider cartProvider;
    public final Provider menuProvider;
    public final Provider restaurantProvider;
    public final Provider serviceProvider;
    public final Provider preferencesProvider;
    public final Provider walletRepositoryProvider;

    /**
     * The parameter order differs from the field layout: the fourth parameter feeds the wallet
     * repository and the fifth the analytics contract.
     */
    public FoodCartViewModelFactory(Provider cartProvider, Provider menuProvider, Provider foodRestaurantProvider, Provider foodWalletRepository, Provider analyticsServiceProvider, Provider provider) {
        this.cartProvider = cartProvider;
        this.menuProvider = menuProvider;
        this.restaurantProvider = foodRestaurantProvider;
        this.walletRepositoryProvider = foodWalletRepository;
        this.serviceProvider = analyticsServiceProvider;
        this.preferencesProvider = provider;
    }

    @Override
    public final Object get() {
        // The casts happen at get time, so a provider bound to the wrong type fails here with a
        // ClassCastException, not at construction.
        ShoppingCart shoppingCart = (ShoppingCart) this.cartProvider.get();
        Object creditCardRepository = this.menuProvider.get();
        Object restaurantRepository = this.restaurantProvider.get();
        Object cartWalletRepository = this.walletRepositoryProvider.get();
        Object analyticsContract = this.serviceProvider.get();
        Object sharedPreferences = this.preferencesProvider.get();
        return new FoodCartViewModel(shoppingCart, (CreditCardRepository) creditCardRepository, (RestaurantsRepository) restaurantRepository, (CartWalletRepository) cartWalletRepository, (AnalyticsContract) analyticsContract, (SharedPreferences) sharedPreferences);
    }
}
