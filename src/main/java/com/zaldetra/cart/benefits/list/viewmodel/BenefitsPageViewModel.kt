package com.zaldetra.cart.benefits.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.subscription.state.BenefitsState
import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.domain.BenefitsInteractor
import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.benefits.list.model.BenefitCategory
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.location.collectLocations
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One page of the benefits list (one coupon type): loads the coupons near the user page by page
 * (the page is the search radius handed to the interactor), keeps every coupon loaded so far and
 * the categories they belong to, and filters them by the categories selected in the filter.
 */
class BenefitsPageViewModel(
    val interactor: BenefitsInteractor,
    private val locationProvider: CartLocationProvider,
    val eventTracker: AnalyticsContract
) : ViewModel() {

    private val mutableState = MutableLiveData<BenefitsState>()
    val state: LiveData<BenefitsState> = mutableState

    val categoryList = MutableLiveData<List<BenefitCategory>>()
    val categories: LiveData<List<BenefitCategory>> = categoryList

    /** The categories last submitted from the filter. */
    var categoriesFilter: List<BenefitCategory> = emptyList()

    /** The loaded categories the user has selected (the filter toggles them in place). */
    val selectedFilters: List<BenefitCategory>
        get() = categoryList.value.orEmpty().filter { it.selected }

    /** The submitted categories that are still selected. */
    val selectedCategories: List<BenefitCategory>
        get() = categoriesFilter.filter { it.selected }

    val allCoupons: MutableList<Coupons> = mutableListOf()

    var page = 1

    var job: Job? = null

    fun setState(state: BenefitsState) {
        mutableState.postValue(state)
    }

    /**
     * Loads the coupons of [couponType] around the user for the current page. A first load (not
     * [forceRefresh]) starts over from no coupons.
     */
    fun loadBenefits(couponType: CouponType, forceRefresh: Boolean = false, isLoadingMore: Boolean = false) {
        job?.cancel()
        if (!isLoadingMore) {
            allCoupons.clear()
            // Set at once, so a list observed from now on is not handed the coupons dropped here.
            mutableState.value = BenefitsState.LoadingBenefits.INSTANCE
        }
        locationProvider.collectLocations(30) { locations ->
            collectLocationUpdates(locations, couponType, forceRefresh)
        }
    }

    /** The next page: a failed load steps the page back (see getItemsNearLocation). */
    fun loadMore(couponType: CouponType) {
        page++
        setState(BenefitsState.LoadingMoreBenefits.INSTANCE)
        loadBenefits(couponType, true, true)
    }

    /** Starts the list over from the first page. */
    fun refreshBenefits(couponType: CouponType) {
        page = 1
        loadBenefits(couponType)
    }

    /** Every coupon loaded so far whose category is one of [filters]. */
    fun filterBenefits(filters: List<BenefitCategory>): ArrayList<Coupons> =
        ArrayList(allCoupons.filter { coupon -> filters.any { it.id == coupon.categoryId } })

    /** [coupons] as the list shows them: only the selected categories' while a filter is on. */
    fun buildBenefits(coupons: List<Coupons>): ArrayList<Coupons> {
        val filters = selectedCategories
        return if (filters.isEmpty()) ArrayList(coupons)
        else ArrayList(coupons.filter { coupon -> filters.any { it.id == coupon.categoryId } })
    }
}
