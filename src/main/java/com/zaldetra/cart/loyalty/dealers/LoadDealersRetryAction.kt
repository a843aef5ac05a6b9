/*
 * Retry callback that restarts dealer loading by calling loadDealers on its view model.
 */
package com.zaldetra.cart.loyalty.dealers

internal class LoadDealersRetryAction(private val model: LoyaltyDealersViewModel) : () -> Unit {
    override fun invoke() {
        model.loadDealers()
    }
}
