package checkin;

import com.zaldetra.cart.toll.bravolio.payment.tagPayment.TagPaymentViewModel;
import com.zaldetra.cart.food.foodcore.order.checkin.OrderCheckinViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the food order check-in view model, 1 the fuel Pix
 * payment view model, and the three-provider form the toll tag payment view model.
 */
public final class CheckinFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public CheckinFactories(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public CheckinFactories(Provider first, Provider second, Provider third) {
        this.id = 2;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new OrderCheckinViewModel(Provided.of(this.first), Provided.of(this.second), Provided.of(this.third));
            case 1:
                return new PixPaymentViewModel(Provided.of(this.first), Provided.of(this.third), Provided.of(this.second));
            case 2:
                return new TagPaymentViewModel(Provided.of(this.first), Provided.of(this.second), Provided.of(this.third));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
