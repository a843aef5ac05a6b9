/*
 * Fetches owned items through analyticsTracker only when a request is given, then emits one Unit
 * either way.
 */
package com.zaldetra.cart.user

import app.loyalty3.OwnedChassisRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketplaceUserRepository.ownedChassisStep(
    request: OwnedChassisRequest?,
    collector: FlowCollector<Unit>,
) {
    request?.let { analyticsTracker.fetchOwnedItems(it) }
    collector.emit(Unit)
}
