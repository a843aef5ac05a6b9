/*
 * Provider that builds one of two view models from two other providers, chosen by index. Index 0
 * gives a ResumeViewModel, and any other index gives a CreditCardViewModel.
 */
package app.factory2;

import javax.inject.Provider;

import android.content.SharedPreferences;

import app.cart.model.CartViewModel;
import app.creditcard.viewmodel.CreditCardViewModel;
import app.payment.card.CreditCardRepository;

import com.zaldetra.cart.food.foodcore.resume.ResumeViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;

public final class ProviderFactory implements Provider {

    public final Provider secondProvider;

    public final int index;

    public final Provider firstProvider;

    /**
     * firstProvider must yield the first constructor argument of the chosen view model and
     * secondProvider the second, or get throws ClassCastException.
     */
    public ProviderFactory(Provider provider, Provider provider2, int i) {
        this.index = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        Provider provider = this.secondProvider;
        switch (this.index) {
            case 0:
                ShoppingCart shoppingCart = (ShoppingCart) this.firstProvider.get();
                CartViewModel cartViewModel = (CartViewModel) provider.get();
                return new ResumeViewModel(shoppingCart, cartViewModel);
            default:
                // Reached for every index other than 0, so for example index 5 also builds a
                // CreditCardViewModel.
                CreditCardRepository creditCardRepository = (CreditCardRepository) this.firstProvider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) provider.get();
                return new CreditCardViewModel(creditCardRepository, sharedPreferences);
        }
    }
}
