/*
 * Loads fuel history one page at a time from the repository, turns each page into a CO2 disclaimer
 * and a list of list items, and publishes Loading, Success or Error through LiveData. Each call to
 * loadHistory requests the next page, and nextPage and lastPage carry the paging position between
 * calls.
 */
package com.zaldetra.cart.velmetro.shell.fuel.history.car

import adapters.PaymentMethodItem
import app.analytics3.AnalyticsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velmetro.supply.SupplyVelmetroApi
import kotlinx.coroutines.launch
import app.fuel.history.CyreDexPageRemote
import app.cyredex.ui.CyreDexViewData

class HistoryCarViewModel(
    private val repository: SupplyVelmetroApi,
    private val logService: AnalyticsContract
) : ViewModel() {

    private val mutableState = MutableLiveData<HistoryState>()
    val state: LiveData<HistoryState> = mutableState

    /**
     * Both start at 0, so the first call passes the bound check and loads page 0.
     */
    private var nextPage = 0
    private var lastPage = 0
    private val pageSize = 20

    fun loadHistory() {
        viewModelScope.launch {
            // Loading is emitted before the bound check, so a call past the last page ends with
            // Loading(false) instead of new data.
            mutableState.value = HistoryState.Loading()

            try {
                // Paging stops once nextPage passes the last zero-based page of the last response.
                // For example, with totalPages 3, loading page 2 sets nextPage to 3, and the next
                // call ends here.
                if (nextPage > lastPage) {
                    mutableState.value = HistoryState.Loading(false)
                    return@launch
                }

                val historyPage = repository.startFueling(page = nextPage, pageSize = pageSize)

                val data = mapToContent(historyPage )

                // Success carries only this page's items and totals, not earlier pages.
                mutableState.postValue(
                    HistoryState.Success(historyCo2DisclaimerData = data.first, historyViewData = data.second)
                )

                // With totalPages 0, lastPage becomes -1, so the next call stops at the bound
                // check.
                lastPage = historyPage.totalPages - 1
                nextPage = historyPage.page + 1

            } catch (exception: Exception) {
                // nextPage is left unchanged on failure, so calling loadHistory again retries the
                // same page.
                mutableState.value = HistoryState.Error(exception)
                logService.logFailure(exception)
            }
        }
    }

    sealed class HistoryState {
        /**
         * isLoading is false only when paging has already reached the end.
         */
        data class Loading(val isLoading: Boolean = true) : HistoryState()
        data class Error(val error: Exception) : HistoryState()
        data class Success(
            val historyCo2DisclaimerData: CyreDexViewData.Co2DisclaimerEntry,
            val historyViewData: List<PaymentMethodItem>
        ) : HistoryState()
    }

    companion object {
        private fun mapToContent(
            remote: CyreDexPageRemote
        ): Pair<CyreDexViewData.Co2DisclaimerEntry, List<PaymentMethodItem>> {
            val co2Disclaimer = CyreDexViewData.Co2DisclaimerEntry(
                remote.totalCo2Economy,
                remote.totalCo2Excess
            )

            // Entries keep the response's order, and each is converted with toCyreDex before being
            // wrapped.
            val viewItems = remote.data.map {
                PaymentMethodItem(
                    CyreDexViewData.FuelEntry(it.toCyreDex())
                )
            }

            return Pair(co2Disclaimer, viewItems)
        }
    }
}
