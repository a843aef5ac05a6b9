/*
 * Builds a new OrderInteractor each time get() runs, reading its three injected providers in turn:
 * analytics, the order repository and the device authorizer.
 */
package orders;

import app.analytics3.AnalyticsContract;
import authorization.DeviceAuthorizer;
import com.zaldetra.cart.food.foodcore.order.data.OrderRepository;
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;
import providers.InstanceProvider;

/**
 * The order interactor: the orders repository with the device authorization (anti-fraud
 * profiling) of the payment.
 */
public final class OrderRepositoryFactory implements InstanceProvider {
    public final InstanceProvider log;
    public final InstanceProvider orders;
    public final InstanceProvider authorizer;

    public OrderRepositoryFactory(InstanceProvider log, InstanceProvider orders, InstanceProvider authorizer) {
        this.log = log;
        this.orders = orders;
        this.authorizer = authorizer;
    }

    @Override
    public final Object get() {
        // Every get() asks each provider again and casts its result to the type the constructor
        // expects. A provider that yields another type fails here with ClassCastException.
        return new OrderInteractor((AnalyticsContract) this.log.get(), (OrderRepository) this.orders.get(), (DeviceAuthorizer) this.authorizer.get());
    }
}
