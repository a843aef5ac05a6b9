/*
 * Creates handler and view-model objects from a single wrapped provider, choosing the product by
 * an integer type fixed at construction. get() switches on that type, casts the provider's result
 * to the class that branch expects, and builds a new object around it each call. The type and the
 * provider must agree, or the cast throws ClassCastException.
 */
package app.di.modules;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import providers.InstanceProvider;

import alert.AlertDialogs;
import alert.AlertDisplay;
import app.creditcard.viewmodel2.CreditCardViewModel;
import app.invite2.InviteCodeCampaignFactory;
import app.payment.card.CreditCardRepository;
import app.presenter.ModelHolder;
import app.toll.invite.InviteFriendsViewModel;
import ui.base.BaseStateViewModel;

import com.zaldetra.cart.mobile.auto.carmanager.events.DriveEventSource;
import com.zaldetra.cart.shoppingcart.ShoppingCart;

public final class HandlerFactory implements InstanceProvider {
    /**
     * Branch selector: 0 drive event source, 1 base state view model, 2 invite view model, 3 alert
     * dialogs, anything else credit card view model.
     */
    public final int type;
    public final Provider provider;
    /**
     * This constructor always selects type 0.
     */
    public HandlerFactory(Object module, Provider carEventsManagerProvider) {
        this.type = 0;
        this.provider = carEventsManagerProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                ModelHolder carEventsHandler = (ModelHolder) this.provider.get();
                Intrinsics.checkNotNullParameter(carEventsHandler, "carEventsHandler");
                return new DriveEventSource(carEventsHandler);
            case 1:
                // The cart is fetched and null-checked but not passed on; the view model is built
                // without arguments.
                Intrinsics.checkNotNullParameter((ShoppingCart) this.provider.get(), "shoppingCart");
                return new BaseStateViewModel();
            case 2:
                return new InviteFriendsViewModel((InviteCodeCampaignFactory) this.provider.get());
            case 3:
                return new AlertDialogs((AlertDisplay) this.provider.get());
            // Catches 4 and every other value, negative ones included.
            default:
                return new CreditCardViewModel((CreditCardRepository) this.provider.get());
        }
    }

    /**
     * Lets the caller pick the branch; the provider is stored as-is and cast in get().
     */
    public HandlerFactory(InstanceProvider eventsMapper, int type) {
        this.type = type;
        this.provider = eventsMapper;
    }

    /** The same, over any provider (the toll graph passes its component providers). */
    public HandlerFactory(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }
}
