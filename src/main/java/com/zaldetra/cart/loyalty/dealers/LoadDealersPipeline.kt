package com.zaldetra.cart.loyalty.dealers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.catch
import app.location.LocationState

internal class LoadDealersPipeline(private val model: LoyaltyDealersViewModel) : suspend (Flow<LocationState>) -> Unit {

    /**
     * catch only sees upstream failures, not the collector's. After it runs, the flow completes
     * and later location updates go unhandled.
     */
    override suspend fun invoke(locationUpdates: Flow<LocationState>) {
        // Maps location states to view states; failures are reported with a retry action
        locationUpdates.flatMapLatest(LoadDealersLocationMapper(model))
            .catch(LoadDealersErrorHandler(model))
            .collect(
                DealersStateLiveDataCollector(model.mutableState)
            )
    }
}
