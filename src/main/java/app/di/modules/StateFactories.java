package app.di.modules;

import app.creditcard.viewmodel2.CreditCardViewModel;
import app.toll.invite.InviteFriendsViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import providers.Provided;
import ui.base.BaseStateViewModel;

/**
 * R8-merged provider of the home graph (CartComponent); type picks the binding:
 * 0 the car state (cached by the caller): drive events over the car status holder,
 * 1 order history over the shopping cart (checked, not kept),
 * 2 toll campaigns (the invite view model) over the campaign repository,
 * 4 toll profile (the credit card view model) over the card repository.
 */
public final class StateFactories implements Provider {
    public final int type;
    public final Provider provider;

    public StateFactories(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    /** Fixes type 0: the car module and the car status provider. */
    public StateFactories(Object carModule, Provider carStatus) {
        this.type = 0;
        this.provider = carStatus;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return Provided.construct("com.zaldetra.cart.mobile.auto.carmanager.events.DriveEventSource", this.provider.get());
            case 1:
                Intrinsics.checkNotNullParameter((ShoppingCart) this.provider.get(), "shoppingCart");
                return new BaseStateViewModel();
            case 2:
                return new InviteFriendsViewModel(Provided.of(this.provider));
            case 4:
                return new CreditCardViewModel((app.payment.card.CreditCardRepository) this.provider.get());
            default:
                throw new IllegalStateException("no binding " + this.type);
        }
    }
}
