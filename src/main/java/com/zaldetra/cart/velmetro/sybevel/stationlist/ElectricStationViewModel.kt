package com.zaldetra.cart.velmetro.sybevel.stationlist

import com.zaldetra.cart.location.collectLocations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationState
import app.ui.SingleEventLiveData
import com.zaldetra.cart.velmetro.sybevel.map.domain.ElectricChargeStationsInteractor
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.map.domain.models.BaseItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch

class ElectricStationViewModel(
    private val deviceLocationService: CartLocationProvider,
    private val stationsInteractor: ElectricChargeStationsInteractor
) : ViewModel() {
    private val mutableState = SingleEventLiveData<StationListState>()
    val state: SingleEventLiveData<StationListState> = mutableState

    private val mutableItems = SingleEventLiveData<List<BaseItem>>()
    val items: SingleEventLiveData<List<BaseItem>> = mutableItems

    /** The stations of the last search around the device, which a text search filters. */
    private var allItems: List<BaseItem> = emptyList()

    private var searchJob: Job? = null

    /** Keeps the stations whose name or address contains the text (all of them for a blank text). */
    fun search(query: String) {
        setState(StationListState.Searching.INSTANCE)
        val text = query.trim()
        mutableItems.value = if (text.isEmpty()) allItems else allItems.filter {
            it.name.contains(text, ignoreCase = true) || it.address.fullAddress.orEmpty().contains(text, ignoreCase = true)
        }
    }

    fun clearSearch() = search("")

    /** Forgets the stations found so far, before a new search around the device. */
    fun reset() {
        allItems = emptyList()
        setState(StationListState.ResetState.INSTANCE)
    }

    fun setState(state: StationListState){
        mutableState.value = state
    }

    fun fetchItems() {
        deviceLocationService.collectLocations(30) { locations ->
            locations.catch { setState(StationListState.ResetState.INSTANCE)  }.collect { location ->
                if (location is LocationState.Located) {
                    // Each Located fix starts its own search and cancels the earlier one,
                    // so items gets results only from the latest. viewModelScope runs on the main
                    // dispatcher, so setting value here happens on the main thread.
                    searchJob?.cancel()
                    searchJob = viewModelScope.launch {
                        // A failed search sets EmptyState and leaves items unchanged. A failed
                        // location flow or a non-Located fix sets ResetState instead.
                        stationsInteractor.findItems(location.location,"SHELL").catch { setState(StationListState.EmptyState.INSTANCE)}
                            .collect {
                                allItems = it
                                mutableItems.value = it
                            }
                    }
                } else setState(StationListState.ResetState.INSTANCE)
            }
        }
    }
}
