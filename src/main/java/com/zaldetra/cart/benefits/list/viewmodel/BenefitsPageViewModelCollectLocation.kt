/*
 * Collects location updates for the benefits page. Each Located value launches a nearby-items
 * fetch in the view model scope. Any other location state, or an upstream error, sets the
 * loading-more state.
 */
package com.zaldetra.cart.benefits.list.viewmodel

import androidx.lifecycle.viewModelScope
import app.subscription.state.BenefitsState
import com.zaldetra.cart.benefits.CouponType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.location.LocationState

internal suspend fun BenefitsPageViewModel.collectLocationUpdates(
    locations: Flow<LocationState>,
    couponType: CouponType,
    forceRefresh: Boolean
) {
    locations
        .catch {
            setState(BenefitsState.LoadingMoreBenefits.INSTANCE)
        }
        .collect {
            if (it is LocationState.Located) {
                // job always holds the most recent launch, one per Located value.
                job = viewModelScope.launch {
                    getItemsNearLocation(couponType, it.location, forceRefresh)
                }
            } else {
                setState(BenefitsState.LoadingMoreBenefits.INSTANCE)
            }
        }
}
