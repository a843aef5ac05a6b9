package com.zaldetra.cart.mobile.data.repository

import app.cart.history.OrderingItem
import creditcard.CreditCard
import com.zaldetra.cart.food.foodcore.order.domain.models.OrderStatus
import com.zaldetra.cart.mobile.domain.model.OrderingStatus
import com.zaldetra.cart.mobile.domain.model.OrderingStores
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import restaurant.orders.RestaurantOrdersApi

class OrderingsRepository(private val foodOrderAPI: RestaurantOrdersApi) {

    fun findOrderings(): Flow<List<OrderingItem>> {
        return flow {
            // The API call sits inside the flow builder, so nothing is fetched until a collector
            // subscribes, and each new collection fetches again.
            val orderings = foodOrderAPI.getOrdersProgress()
                .map { it.toDomain() }
                .map {
                    val restaurant = it.restaurant
                    val product = it.creditCard
                    // Every item gets the Unknown store, whatever the restaurant.
                    val store = OrderingStores.Unknown
                    // The rebuilt card keeps only the card number, with a missing one becoming an
                    // empty string, plus the brand resolved by name and an empty list.
                    val creditCard = CreditCard(
                        "",
                        product.cardNumber ?: "",
                        CreditCardBrand.fromName(product.brand),
                        listOf()
                    )
                    OrderingItem(
                        it.orderId,
                        restaurant.name,
                        restaurant.id,
                        store,
                        restaurant.imageUrl,
                        creditCard,
                        it.orderedAt,
                        it.paymentAmount,
                        when (it.status) {
                            // With no else branch, each OrderStatus value needs a case here before
                            // this compiles; for example READY and DELIVERED both show as
                            // READY_FOR_TAKEOUT, while UNKNOWN and both cancellations fall back to
                            // CHECKED_OUT.
                            OrderStatus.UNKNOWN -> OrderingStatus.CHECKED_OUT
                            OrderStatus.QUEUE -> OrderingStatus.POLLING
                            OrderStatus.WAITING_PREPARATION -> OrderingStatus.CHECKED_OUT
                            OrderStatus.AUTHORIZED_PREPARATION -> OrderingStatus.CHECKED_IN
                            OrderStatus.PREPARING -> OrderingStatus.CHECKED_IN
                            OrderStatus.READY -> OrderingStatus.READY_FOR_TAKEOUT
                            OrderStatus.DELIVERED -> OrderingStatus.READY_FOR_TAKEOUT
                            OrderStatus.CANCELED_BY_USER -> OrderingStatus.CHECKED_OUT
                            OrderStatus.CANCELED_BY_SYSTEM -> OrderingStatus.CHECKED_OUT
                        },
                        it.displayCode
                    )
                }
            emit(orderings)

        }.flowOn(Dispatchers.IO)
    }

}
