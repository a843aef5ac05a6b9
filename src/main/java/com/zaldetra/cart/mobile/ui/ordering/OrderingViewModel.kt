/*
 * Exposes the user's orderings as LiveData for display. findOrderings posts Loading, then collects
 * the repository flow. It turns each domain ordering into an OrderingView with a relative date, a
 * two-decimal amount, a masked card and a status string resource, and posts the whole list as
 * Loaded.
 */
package com.zaldetra.cart.mobile.ui.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.mobile.R
import app.ui.DateFormatter
import com.zaldetra.cart.mobile.domain.model.OrderingStatus.CHECKED_IN
import com.zaldetra.cart.mobile.domain.model.OrderingStatus.CHECKED_OUT
import com.zaldetra.cart.mobile.domain.model.OrderingStatus.POLLING
import com.zaldetra.cart.mobile.domain.model.OrderingStatus.READY_FOR_TAKEOUT
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.FingerprintHolder
import formatting.formatNumber
import app.di.providers.OrderingsRepositoryProvider
import ordering.OrderingView

class OrderingViewModel(
    private val orderingInteractor: OrderingsRepositoryProvider,
) : ViewModel() {
    /**
     * Only this class writes it; observers get the read-only state view.
     */
    private val mutableState: MutableLiveData<OrderingState> = MutableLiveData()
    val state: LiveData<OrderingState> = mutableState

    /**
     * Each call launches a new coroutine and nothing cancels earlier ones, so overlapping calls
     * can interleave their posts.
     */
    fun findOrderings() {
        viewModelScope.launch {
            mutableState.postValue(OrderingState.Loading)
            orderingInteractor.orderingsRepository.findOrderings()
                .catch {
                    FingerprintHolder.report(it)
                    // A failure shows as an empty list, which observers cannot tell apart from
                    // having no orderings.
                    mutableState.postValue(OrderingState.Loaded(emptyList()))
                }
                .collect { domainOrderings ->
                    val orderingsList = domainOrderings.map { ordering ->
                        OrderingView(
                            ordering.id,
                            ordering.restaurantName,
                            ordering.storeId,
                            ordering.storeName.label,
                            ordering.storeImageUrl,
                            DateFormatter.formatRelativeDate(ordering.purchaseDate),
                            formatNumber(ordering.purchaseValue, 2, true),
                            "••••" + " " + ordering.creditCard.lastFourDigits,
                            when (ordering.status) {
                                CHECKED_OUT -> R.string.status_closed
                                // Both statuses share one label, so the UI does not separate them.
                                CHECKED_IN, POLLING -> R.string.in_processing
                                READY_FOR_TAKEOUT -> R.string.ready_for_takeout
                            },
                            ordering.displayCode,
                            ordering.creditCard.brand.resourceId
                        )
                    }
                    // Each emission replaces the entire list rather than appending to it.
                    mutableState.postValue(OrderingState.Loaded(orderingsList))
                }
        }
    }

    /**
     * Loading and Loaded are the only states, so errors are reported through an empty Loaded list.
     */
    sealed class OrderingState {
        object Loading : OrderingState()
        data class Loaded(val orderings: List<OrderingView>) : OrderingState()
    }
}
