package com.zaldetra.cart.food.foodcore.order.data

import app.order.remote.Order
import app.order.remote.OrderNotification
import app.order.remote.OrderRequest
import app.order.remote.OrderResponseRemote
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.flow
import restaurant.orders.RestaurantOrdersApi

class OrderRepository(
    private val foodOrderAPI: RestaurantOrdersApi
) {
    val api: RestaurantOrdersApi get() = foodOrderAPI

    suspend fun createOrder(orderId: String, request: OrderRequest) = suspendCoroutineUninterceptedOrReturn<Order> { foodOrderAPI.createOrder(orderId, request, it) }.toDomain()

    suspend fun getOrder(orderId: String, code: String) = suspendCoroutineUninterceptedOrReturn<OrderResponseRemote> { foodOrderAPI.getOrder(orderId, code, it) }.toDomain()
    /**
     * This is a cold flow: the notification request is sent on each collection, not when this is
     * called.
     */
    fun resendPaymentReceipt(orderId: String) = flow {
        emit(suspendCoroutineUninterceptedOrReturn<OrderNotification> { foodOrderAPI.sendOrderNotification(orderId, it) }.toDomain())
    }
}
