/*
 * Holds the state for the fueling history screen: a first request, LiveData for loading, error and
 * refresh, and a pager over the history. loadInitialData shows loading and asks for the first 20
 * items, stores two counters from the response, then posts refresh. A failure hides loading,
 * publishes the exception and logs it. Pages for loadFuelingHistory come from a new
 * FuellHistoryPagingSource each time the pager asks for one.
 */
package com.zaldetra.cart.velmetro.shell.fuel.history.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.analytics3.AnalyticsContract
import app.cyredex.ui.CyreDexViewData
import app.velmetro.supply.SupplyVelmetroApi
import app.ui.SingleEventLiveData
import com.zaldetra.cart.velmetro.shell.fuel.history.FuellHistoryPagingSource
import com.zaldetra.cart.velmetro.shell.fuel.history.model.CyreDex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HistoryViewModel(
    val velmetroPumpRepository: SupplyVelmetroApi,
    val logService:AnalyticsContract
) : ViewModel() {

    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> = _error

    /**
     * Both counters stay 0 until a first load succeeds, and every successful load overwrites them.
     */
    var totalCount: Long = 0

    var pageCount: Long = 0

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _refresh = SingleEventLiveData<Unit?>()
    val refresh: SingleEventLiveData<Unit?> = _refresh

    /**
     * The page size of 20 matches the size of the first request in loadInitialData.
     */
    val pager = Pager(PagingConfig(pageSize = 20)) {
        FuellHistoryPagingSource(velmetroPumpRepository, logService)
    }

    fun loadInitialData() {
        viewModelScope.launch {
            _loading.value = true
            try {
                val response = velmetroPumpRepository.startFueling(0, 20)
                totalCount = response.totalCo2Economy
                pageCount = response.totalCo2Excess
                // Only null is ever posted, so observers treat any emission as the signal.
                _refresh.value = null
                _loading.value = false
            } catch (e: Exception) {
                _loading.value = false
                // Loading is cleared before the error is published, so the overlay is already
                // hidden when the dialog appears.
                _error.value = e
                logService.logError(e)
            }
        }
    }

    // Paged history turned into list entries, cached for the lifetime of this view model
    fun loadFuelingHistory(): Flow<PagingData<CyreDexViewData>> =
        pager.flow
            .map { pagingData -> pagingData.map(::toFuelEntry) }
            .cachedIn(viewModelScope)

    /**
     * Each history item maps to exactly one FuelEntry; no headers or separators are added here.
     */
    private fun toFuelEntry(cyreDex: CyreDex): CyreDexViewData =
        CyreDexViewData.FuelEntry(cyreDex)

}
