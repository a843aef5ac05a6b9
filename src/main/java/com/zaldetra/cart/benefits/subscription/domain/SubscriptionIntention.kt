package com.zaldetra.cart.benefits.subscription.domain

/**
 * The answer to a signature intention: the user's e-mail, the day the test period ends and the
 * day after it (both dd/MM/yyyy, null without a test period).
 */
data class SubscriptionIntention(
    val email: String,
    val testPeriodEndDate: String?,
    val firstPaymentDate: String?
)
