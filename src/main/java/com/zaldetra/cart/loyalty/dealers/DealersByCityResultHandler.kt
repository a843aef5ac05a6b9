/*
 * Stores each dealer list on the view model; used via onEach, so this runs before that list is
 * emitted downstream.
 */
package com.zaldetra.cart.loyalty.dealers

import loyalty.model.LoyaltyDealer

internal class DealersByCityResultHandler(private val model: LoyaltyDealersViewModel) : suspend (List<LoyaltyDealer>) -> Unit {
    override suspend fun invoke(dealers: List<LoyaltyDealer>) {
        model.dealers = dealers
    }
}
