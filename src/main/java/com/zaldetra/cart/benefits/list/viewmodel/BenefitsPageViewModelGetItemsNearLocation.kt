/*
 * Fetches one page of benefits near a location and flattens the coupons from every entry. Errors
 * become a connection or general error state. An empty page yields the empty state if nothing is
 * loaded yet, and otherwise the loading state. A non-empty page is appended to allCoupons, and the
 * category list is rebuilt from them.
 */
package com.zaldetra.cart.benefits.list.viewmodel

import app.subscription.state.BenefitsState
import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.benefits.list.model.BenefitCategory
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal suspend fun BenefitsPageViewModel.getItemsNearLocation(
    couponType: CouponType,
    location: DeviceLocation,
    forceRefresh: Boolean
) {
    return interactor.getBenefitsList(page, couponType, location)
        .catch {
            // A failed forced refresh steps the counter back, so a failure at page 3 leaves page
            // 2.
            if (forceRefresh) page--
            if (it is NoConnectivityException) {
                setState(BenefitsState.ConnectionErrorFetchingItems(forceRefresh))
            } else {
                setState(BenefitsState.ErrorFetchingItems(forceRefresh))
            }
        }
        .map {
            @Suppress("UNCHECKED_CAST")
            it.flatMap { entry -> entry.coupons as List<Coupons> }
        }.collect { coupons ->
            if (coupons.isEmpty() && allCoupons.isEmpty()) setState(BenefitsState.EmptyBenefits.INSTANCE)
            else if (coupons.isEmpty() && allCoupons.isNotEmpty()) setState(
                BenefitsState.LoadingBenefits.INSTANCE
            )
            else {
                allCoupons.addAll(coupons)
                // Built from all accumulated coupons, with one category per id taken from the
                // first coupon that has it. A category is marked selected when selectedCategories
                // holds its id.
                val categories = allCoupons.map {
                    BenefitCategory(
                        it.categoryName,
                        it.categoryId,
                        selectedCategories.any { cat -> cat.id == it.categoryId })
                }.distinctBy { it.id }
                categoryList.postValue(categories)
                // Only this page's coupons go into the fetched state.
                val benefits = buildBenefits(coupons)
                setState(BenefitsState.BenefitsFetched(benefits))
            }
        }
}
