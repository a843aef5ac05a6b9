/*
 * One provider class with two modes, fixed by the constructor chosen. The four-argument form
 * builds a CategoryApiWrapper from the service and store providers. The two-argument form builds a
 * MenuItemDetailsViewModel and sets its cart and card fields. Each get() asks the held providers
 * again and builds a new object.
 */
package mapdata;

import app.category.CategoryApi;
import app.category.CategoryApiWrapper;
import app.category.FoodService;
import app.payment.card.CreditCardRepository;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import providers.InstanceProvider;

/**
 * Built over the menu service and store: the menu source (CategoryApiWrapper). Built over the cart
 * and the card repository: the item details view model.
 */
public final class MenuSourceFactory implements InstanceProvider {
    public final InstanceProvider first;
    public final InstanceProvider second;
    /**
     * False for the menu source, true for the details view model. Each constructor sets it, along
     * with what first and second hold.
     */
    public final boolean details;

    public MenuSourceFactory(Object module, InstanceProvider service, InstanceProvider store, int kind) {
        this.first = service;
        this.second = store;
        this.details = false;
    }

    public MenuSourceFactory(InstanceProvider cart, InstanceProvider cards) {
        this.first = cart;
        this.second = cards;
        this.details = true;
    }

    @Override
    public final Object get() {
        if (!this.details) {
            return new CategoryApiWrapper((FoodService) this.first.get(), (CategoryApi) this.second.get());
        }
        // The cart and card repository are assigned after the no-argument constructor runs, so
        // code in that constructor sees both fields unset.
        MenuItemDetailsViewModel viewModel = new MenuItemDetailsViewModel();
        viewModel.shoppingCart = (ShoppingCart) this.first.get();
        viewModel.creditCardService = (CreditCardRepository) this.second.get();
        return viewModel;
    }
}
