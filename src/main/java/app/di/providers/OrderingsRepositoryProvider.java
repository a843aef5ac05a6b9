/*
 * Holds an OrderingsRepository in a public final field; the constructor rejects null and names
 * "orderingsRepository" in the error it raises.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.mobile.data.repository.OrderingsRepository;

public final class OrderingsRepositoryProvider {
    public final OrderingsRepository orderingsRepository;

    public OrderingsRepositoryProvider(OrderingsRepository orderingsRepository) {
        Intrinsics.checkNotNullParameter(orderingsRepository, "orderingsRepository");
        this.orderingsRepository = orderingsRepository;
    }
}
