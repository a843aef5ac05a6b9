/*
 * Runs an order lookup in the background for a restaurant and an order, and hands the outcome to a
 * callback supplied by the caller. checkBringgId returns at once and does no work itself. Every
 * argument is passed into a coroutine. The active flag starts out true.
 */
package com.zaldetra.cart.food.foodcore.order.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;

import java.time.LocalDateTime;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CheckinService {

    public final OrderInteractor orderInteractor;

    public boolean active;

    public CheckinService(OrderInteractor orderInteractor) {
        Intrinsics.checkNotNullParameter(orderInteractor, "orderInteractor");
        this.orderInteractor = orderInteractor;
        this.active = true;
    }

    public final void checkBringgId(String restaurantId, String orderId, LocalDateTime statusLastUpdate, int i, Function1 callback) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(statusLastUpdate, "statusLastUpdate");
        // The coroutine is launched in GlobalScope on the IO dispatcher. It is therefore not tied
        // to any screen's lifecycle, and it keeps running after the caller is gone.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckinService$checkBringgId$1(this, restaurantId, orderId, callback, statusLastUpdate, i, null));
    }
}
