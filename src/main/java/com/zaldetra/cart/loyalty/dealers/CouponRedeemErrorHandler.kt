package com.zaldetra.cart.loyalty.dealers

import kotlinx.coroutines.flow.FlowCollector

// Logs the failure and still emits, so the redeemed coupon is passed on
internal suspend fun FlowCollector<Unit>.couponRedeemErrorHandler(
    viewModel: LoyaltyDealersViewModel,
    error: Throwable
) {
    viewModel.logService.logError(error)
    // A failed send still emits exactly one Unit, so one coupon value follows.
    emit(Unit)
}
