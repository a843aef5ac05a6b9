package com.zaldetra.cart.food.foodcore.order.data

import app.order.CheckoutResult
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor
import com.zaldetra.cart.food.foodcore.order.domain.models.OrderStatus
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckinService(private val orderInteractor: OrderInteractor) {
    /**
     * Not read by polling; each call to [checkBringgId] keeps its own flag, so calls do not
     * affect one another.
     */
    private var isActive: Boolean = true

    fun checkBringgId(
        restaurantId: String,
        orderId: String,
        statusLastUpdate: LocalDateTime,
        expectedDeliveryTimeInMinutes: Int,
        callback: (CheckoutResult) -> Unit
    ) {
        // The callback runs on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            var polling = true
            while (polling) {
                Timber.d("Polling calling")

                orderInteractor.getOrder(restaurantId, orderId)
                    .catch {
                        Timber.e(it)
                    }
                    .collect {
                        if (it.status !in listOf(OrderStatus.AUTHORIZED_PREPARATION, OrderStatus.QUEUE, OrderStatus.PREPARING, OrderStatus.UNKNOWN)) {
                            callback(CheckoutResult.Success(it))
                            polling = false
                        } else if (statusLastUpdate.plus(TimeUnit.MINUTES.toMinutes(expectedDeliveryTimeInMinutes.toLong()), ChronoUnit.MINUTES)
                                .isBefore(LocalDateTime.now()) &&
                            (
                                it.status ==  OrderStatus.AUTHORIZED_PREPARATION ||
                                it.status ==  OrderStatus.QUEUE ||
                                it.status ==  OrderStatus.PREPARING
                                )
                        ) {
                            // Timeout needs both elapsed time and a preparation status. For
                            // example, a start of 12:00 with 15 minutes fails only after 12:15.
                            // Preparation statuses before then, and an unknown one, keep polling.
                            callback(CheckoutResult.Failure(Throwable("Polling timed out")))
                            polling = false
                        }
                    }
                // Poll again every 30 seconds until the order leaves preparation or has timed out
                delay(30_000)
            }
        }
    }

}
