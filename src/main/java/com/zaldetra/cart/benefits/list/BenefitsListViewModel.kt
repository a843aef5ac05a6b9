/*
 * Holds screen state for a benefits list: subscription fetch status, chosen categories with their
 * count, a coupon type and whether to show a deprecation alert. On creation it collects the alert
 * flow once. getSubscription posts a cleared state, then either the fetched subscription or an
 * idle state on error. updateCategories posts the list and its size together.
 */
package com.zaldetra.cart.benefits.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.model.BenefitCategory
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource
import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.ui.SingleEventLiveData
import app.subscription.state.SubscriptionState
import app.subscription.state.SubscriptionState.ClearedSubscriptionState
import app.subscription.state.SubscriptionState.IdleSubscriptionState
import app.subscription.state.SubscriptionState.SubscriptionFetched

class BenefitsListViewModel(
    private val subscriptionRepository: BenefitsSubscriptionDataSource,
    private val shouldShowCartDeprecatedAlertUseCase: ShouldShowCartDeprecatedAlertUseCase
) : ViewModel() {

    private val mutableState: SingleEventLiveData<SubscriptionState> = SingleEventLiveData()
    val state: SingleEventLiveData<SubscriptionState> = mutableState

    val mutableCount: MutableLiveData<Int> = MutableLiveData()
    val count: MutableLiveData<Int> = mutableCount

    private val mutableCategories: SingleEventLiveData<List<BenefitCategory>> = SingleEventLiveData()
    val categories: SingleEventLiveData<List<BenefitCategory>> = mutableCategories

    val mutableCouponType = SingleEventLiveData<CouponType?>()
    val couponType = mutableCouponType

    val mutableBenefitCategories: MutableLiveData<List<BenefitCategory>> = MutableLiveData()

    private val mutableShouldShowDeprecatedAlert: MutableLiveData<Boolean?> = MutableLiveData()

    val shouldShowDeprecatedAlert: MutableLiveData<Boolean?> = mutableShouldShowDeprecatedAlert

    init {
        viewModelScope.launch {
            shouldShowCartDeprecatedAlertUseCase
                .shouldShowAlert()
                .catch { emit(false) }
                .collect { mutableShouldShowDeprecatedAlert.postValue(it) }
        }
    }

    fun clearSelections() {
        // Flips the flags on the held items in place without setting a new value; does nothing if
        // no list has been set.
        mutableBenefitCategories.value?.forEach { benefitCategory ->
            benefitCategory.selected = false
        }
    }

    fun updateCategories(categories: List<BenefitCategory>) {
        // Only an empty list resets selection flags; a non-empty list leaves them as they are.
        if (categories.isEmpty()) clearSelections()
        mutableCategories.postValue(categories)
        // The count is the list size, so three categories post 3.
        mutableCount.postValue(categories.size)
    }

    fun getSubscription() {
        viewModelScope.launch {
            // Posted before the request starts, so observers see a cleared state while it is in
            // flight.
            mutableState.postValue(ClearedSubscriptionState.INSTANCE)
            subscriptionRepository.getSubscription()
                .catch {
                    // An upstream error falls back to idle instead of propagating, so the
                    // coroutine completes normally.
                    mutableState.postValue(IdleSubscriptionState.INSTANCE)
                }
                .collect {
                    mutableState.postValue(SubscriptionFetched(it))
                }
        }
    }

}
