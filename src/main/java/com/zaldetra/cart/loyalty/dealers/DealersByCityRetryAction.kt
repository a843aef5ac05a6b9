package com.zaldetra.cart.loyalty.dealers

/**
 * Paired with DealersByCityErrorHandler. Behaves the same as LoadDealersRetryAction.
 */
internal class DealersByCityRetryAction(private val model: LoyaltyDealersViewModel) : () -> Unit {
    // Retries with the location-based search, not the city one
    override fun invoke() {
        model.loadDealers()
    }
}
