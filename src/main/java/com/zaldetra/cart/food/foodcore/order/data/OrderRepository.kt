package com.zaldetra.cart.food.foodcore.order.data

import app.order.remote.Order
import app.order.remote.OrderNotification
import app.order.remote.OrderRequest
import app.order.remote.OrderResponseRemote
import kotlinx.coroutines.flow.flow
import restaurant.orders.RestaurantOrdersApi

class OrderRepository(
    private val foodOrderAPI: RestaurantOrdersApi
) {
    val api: RestaurantOrdersApi get() = foodOrderAPI

    suspend fun createOrder(orderId: String, request: OrderRequest) = foodOrderAPI.createOrder(orderId, request).toDomain()

    suspend fun getOrder(orderId: String, code: String) = foodOrderAPI.getOrder(orderId, code).toDomain()
    fun resendPaymentReceipt(orderId: String) = flow {
        // The notification request runs only when the flow is collected, and again on each new
        // collection.
        emit(foodOrderAPI.sendOrderNotification(orderId).toDomain())
    }
}
