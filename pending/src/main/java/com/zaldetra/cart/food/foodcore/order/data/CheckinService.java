package com.zaldetra.cart.food.foodcore.order.data;

import Eq.l_2;

import Fq.i_2;

import Pq.E_2;
import Pq.N_2;

import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;

import java.time.LocalDateTime;

public final class CheckinService {

    public final OrderInteractor orderInteractor;

    public boolean active;

    public CheckinService(OrderInteractor orderInteractor) {
        i_2.f(orderInteractor, "orderInteractor");
        this.orderInteractor = orderInteractor;
        this.active = true;
    }

    /**
     * Returns at once. The check runs in a coroutine that receives this service, both ids, the
     * callback, statusLastUpdate and i.
     */
    public final void checkBringgId(String restaurantId, String orderId, LocalDateTime statusLastUpdate, int i, l_2 callback) {
        i_2.f(restaurantId, "restaurantId");
        i_2.f(orderId, "orderId");
        i_2.f(statusLastUpdate, "statusLastUpdate");
        kotlinx.coroutines.b_2.a(N_2.a, E_2.b, null, new CheckinService$checkBringgId$1(this, restaurantId, orderId, callback, statusLastUpdate, i, null), 2);
    }
}
