package com.zaldetra.cart.benefits.subscription.domain

/**
 * The benefits club plans; [planType] is the name the back end sends.
 */
enum class PlanTypes(val planType: String) {
    FREEMIUM("FREEMIUM"),
    TESTE("TESTE"),
    PREMIUM("PREMIUM"),
    INVALID("INVALID");

    companion object
}
