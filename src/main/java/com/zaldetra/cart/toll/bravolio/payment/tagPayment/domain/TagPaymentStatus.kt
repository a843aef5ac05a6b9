package com.zaldetra.cart.toll.bravolio.payment.tagPayment.domain

/**
 * Used by its callers (TagPaymentRemote.toPaymentStatus, the
 * tag payment view model): whether the user's tag can take a balance payment ("ENABLED") or not.
 */
enum class TagPaymentStatus {
    ENABLED,
    UNABLED,
}
