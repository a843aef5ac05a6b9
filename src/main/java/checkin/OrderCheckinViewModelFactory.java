/*
 * Each get builds a new OrderCheckinViewModel from an OrderInteractor, CheckinService and
 * AnalyticsContract taken from its three providers.
 */
package checkin;

import app.analytics3.AnalyticsContract;
import com.zaldetra.cart.food.foodcore.order.checkin.OrderCheckinViewModel;
import com.zaldetra.cart.food.foodcore.order.data.CheckinService;
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;
import providers.InstanceProvider;

public final class OrderCheckinViewModelFactory implements InstanceProvider {
    public final InstanceProvider orders;
    public final InstanceProvider checkin;
    public final InstanceProvider log;

    public OrderCheckinViewModelFactory(InstanceProvider orders, InstanceProvider checkin, InstanceProvider log, int kind) {
        this.orders = orders;
        this.checkin = checkin;
        this.log = log;
    }

    @Override
    public final Object get() {
        // The providers are read in constructor order (orders, checkin, log). Any provider wired
        // to the wrong type throws ClassCastException here, at get time.
        return new OrderCheckinViewModel((OrderInteractor) this.orders.get(), (CheckinService) this.checkin.get(), (AnalyticsContract) this.log.get());
    }
}
