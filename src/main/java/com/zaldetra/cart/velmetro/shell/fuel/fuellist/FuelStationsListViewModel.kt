/*
 * Loads fuel stations near the device and lets the screen narrow them by text. fetchItems follows
 * location updates and, for each fix, asks the interactor for stations of the given partner type,
 * publishing each list through items. A non-located state publishes the Empty state instead.
 * filterItems always starts from allItems, the last unfiltered result, so successive filters never
 * compound.
 */
package com.zaldetra.cart.velmetro.shell.fuel.fuellist

import com.zaldetra.cart.location.collectLocations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationState
import app.ui.SingleEventLiveData
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.map.domain.models.BaseItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class FuelStationsListViewModel(
    private val deviceLocationService: CartLocationProvider,
    private val stationsInteractor: FuelStationsInteractor
) : ViewModel() {

    private val mutableState = SingleEventLiveData<FuelListState>()
    val state: SingleEventLiveData<FuelListState> = mutableState

    private val mutableItems = SingleEventLiveData<List<BaseItem>>()
    val items: SingleEventLiveData<List<BaseItem>> = mutableItems

    fun setState(state: FuelListState) {
        mutableState.value = state
    }

    fun fetchItems(partnerType: String) {
        viewModelScope.launch {
            deviceLocationService.collectLocations(30) {
                // A failing location flow is shown as an empty list
                it.catch { setState(FuelListState.Empty.instance) }
                    .collect { state ->
                        when (state) {
                            is LocationState.Located -> {
                                val location = state.location
                                // Each Located emission starts its own search in viewModelScope
                                // and cancels the earlier one, so items holds the latest result.
                                searchJob?.cancel()
                                searchJob = viewModelScope.launch {
                                    // Each emitted list replaces both allItems and the shown
                                    // items, so a new result drops any filter the user applied.
                                    stationsInteractor.findItems(location, partnerType)
                                        .catch { setState(FuelListState.Empty.instance) }
                                        .collect { items -> allItems = items; mutableItems.value = items }
                                }
                            }
                            else -> {
                                setState(FuelListState.Empty.instance)
                            }
                        }
                    }
            }
        }
    }

    /** Keeps the stations whose name or address holds [text] (all of them for a blank text). */
    fun filterItems(text: String) {
        // Before any search result is stored, this caches whatever list is shown; with neither,
        // filtering does nothing.
        val all = allItems ?: mutableItems.value?.also { allItems = it } ?: return
        mutableItems.value = if (text.isBlank()) all else all.filter {
            // Matching ignores case, and a null street or city counts as empty, so "ber" keeps a
            // station in "Berlin" but never matches a missing city.
            it.name.contains(text, true) || it.address.street.orEmpty().contains(text, true) || it.address.city.orEmpty().contains(text, true)
        }
    }

    /**
     * Unfiltered list from the latest search; filterItems reads it but never narrows it.
     */
    private var allItems: List<BaseItem>? = null

    /**
     * The running station search, kept so the next location fix can cancel it.
     */
    private var searchJob: Job? = null
}
