package com.zaldetra.cart.food.foodcore.order.checkin

/**
 * Where the customer's check-in at the restaurant stands.
 */
enum class CheckinStatus {
    REQUESTED,
    CHECKINED,
    REFUSED,
}
