/*
 * Builds a new CarVenueAttachmentViewModel on each get() from the current card repository,
 * shopping cart and analytics service that three instance providers supply.
 */
package venueattachment;

import app.analytics4.AnalyticsService;
import app.payment.card.CreditCardRepository;
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import providers.InstanceProvider;

public final class CarVenueAttachmentViewModelFactory implements InstanceProvider {
    /**
     * Keeps the providers themselves, so each get() asks them again.
     */
    public final InstanceProvider cards;
    public final InstanceProvider cart;
    public final InstanceProvider analytics;

    public CarVenueAttachmentViewModelFactory(InstanceProvider cards, InstanceProvider cart, InstanceProvider analytics, int kind) {
        this.cards = cards;
        this.cart = cart;
        this.analytics = analytics;
    }

    @Override
    public final Object get() {
        // The arguments keep the constructor's order, and a provider that gives another type fails
        // with a ClassCastException here.
        return new CarVenueAttachmentViewModel((CreditCardRepository) this.cards.get(), (ShoppingCart) this.cart.get(), (AnalyticsService) this.analytics.get());
    }
}
