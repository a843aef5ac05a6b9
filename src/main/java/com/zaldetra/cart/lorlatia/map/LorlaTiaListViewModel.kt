package com.zaldetra.cart.lorlatia.map

import com.zaldetra.cart.location.collectLocations
import app.analytics3.AnalyticsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.lorlatia.domain.LorlaTiaMapInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.location.LocationState

/**
 * ViewModel handling the business logic to find the dealers near the current location
 * (fetch of the dealer list, current location fixing, errors handling).
 *
 * Provides the state of the ui through [LorlaTiaListViewModel.state].
 */
class LorlaTiaListViewModel(
    private val deviceLocationService: CartLocationProvider,
    private val logService: AnalyticsContract,
    private val lorlaTiaMapInteractor: LorlaTiaMapInteractor
) : ViewModel() {

    /** The dealer search the list screen sets up (flow type and service code) before searching. */
    val interactor: LorlaTiaMapInteractor get() = lorlaTiaMapInteractor

    sealed class ViewState {
        object LoadingState : ViewState()
        object NoLocationState : ViewState()
        data class Error(val error: Throwable) : ViewState()
        data class Success(val items: List<BaseItem>) : ViewState()
    }

    var items: List<BaseItem> = listOf()

    private var currentQuery: String = ""

    private var searchJob: Job? = null

    private val mutableState: MutableLiveData<ViewState> = MutableLiveData()

    /**
     * The current state of the ui.
     */
    val state: LiveData<ViewState> = mutableState

    /** Publishes a state the screen decides on (loading before a retry, no location on cancel). */
    fun setState(state: ViewState) {
        mutableState.value = state
    }

    /**
     * Shows the fetched dealers whose name or address contains the typed text, ignoring case; blank
     * text shows them all.
     */
    fun filterDealer(query: String) {
        currentQuery = query
        val filtered = if (query.isBlank()) items else items.filter {
            it.name.contains(query, ignoreCase = true) || it.address.getFullAddress().contains(query, ignoreCase = true)
        }
        mutableState.value = ViewState.Success(filtered)
    }

    /**
     * Fixes the current location, then fetches the list of nearby dealers.
     */
    fun findNearbyDealers() {
        // Loading is published before the location request starts, so the UI shows progress while
        // the first fix is pending.
        mutableState.value = ViewState.LoadingState
        deviceLocationService.collectLocations(30) {
            // An exception from the location flow ends collection and is shown as NoLocationState,
            // not as Error.
            it.catch { mutableState.value = ViewState.NoLocationState }
                .collect { result ->
                    if (result is LocationState.Located) {
                        // Each located fix cancels the previous search and starts a new one, so
                        // only the search for the latest fix sets the list.
                        searchJob?.cancel()
                        searchJob = viewModelScope.launch {
                            lorlaTiaMapInteractor.findItems(
                                result.location,
                                "SHELL"
                            ).catch { ex ->
                                logService.logFailure(ex)
                                // On failure, items keeps the last successful list.
                                mutableState.value = ViewState.Error(ex)
                            }.collect { list ->
                                items = list
                                filterDealer(currentQuery)
                            }
                        }
                    } else {
                        // Any state other than Located is shown as NoLocationState.
                        mutableState.value = ViewState.NoLocationState
                    }
                }
        }
    }
}
