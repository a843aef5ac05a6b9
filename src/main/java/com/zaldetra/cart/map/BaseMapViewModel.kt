package com.zaldetra.cart.map

import app.analytics3.AnalyticsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.fragment.app.Fragment
import com.zaldetra.cart.location.collectLocations
import app.ui.SingleEventLiveData
import app.location.LocationState
import app.repository.StationRepository
import app.cart.state.CartEvent
import app.cart.state.FuelPreferencesState

class BaseMapViewModel(
    private val deviceLocationService: CartLocationProvider,
    private val logService: AnalyticsContract
) : ViewModel() {

    private val mutableDeviceLocation = SingleEventLiveData<DeviceLocation?>()
    val deviceLocation: SingleEventLiveData<DeviceLocation?> = mutableDeviceLocation

    private val mutableEvent = SingleEventLiveData<CartEvent>()
    val event: SingleEventLiveData<CartEvent> = mutableEvent

    val mutableItems = SingleEventLiveData<List<BaseItem>>()
    val items: SingleEventLiveData<List<BaseItem>> = mutableItems

    private val mutableDoneSignal = SingleEventLiveData<Unit>()
    val doneSignal: SingleEventLiveData<Unit> = mutableDoneSignal

    val mutableNearbyItems = SingleEventLiveData<List<BaseItem>>()
    val nearbyItems: SingleEventLiveData<List<BaseItem>> = mutableNearbyItems

    private val mutableFuelingState = SingleEventLiveData<FuelPreferencesState>()
    val fuelingState: SingleEventLiveData<FuelPreferencesState> = mutableFuelingState

    private val mutableVoiceChatEnabled = SingleEventLiveData<Boolean>()
    val voiceChatEnabled: SingleEventLiveData<Boolean> = mutableVoiceChatEnabled

    fun postEvent(event: CartEvent) {
        mutableEvent.postValue(event)
    }

    var storeFilter: String = ""

    private var searchJob: Job? = null

    fun getFuelingPreferences(interactor: StationRepository) {
        viewModelScope.launch {
            mutableFuelingState.postValue(FuelPreferencesState.Fetching.INSTANCE)
            interactor
                .getPreferences()
                .catch {
                    logService.logFailure(it)
                    mutableFuelingState.postValue(FuelPreferencesState.FetchFailure.INSTANCE)
                }
                .map { preferences -> FuelPreferencesState.SuccessFetchFuelPreferences(preferences) }
                .collect { result ->
                    mutableFuelingState.postValue(result)
                }
        }
    }

    fun getItemsList(interactor: StationRepository) {
        postEvent(CartEvent.Cleared.INSTANCE)
        viewModelScope.launch {
            // Runs alongside the location updates below; neither waits for the other.
            val state = interactor.isAvailable()
            // Update voice chat live data value
            mutableVoiceChatEnabled.postValue(state)
        }

        // Each Located fix launches its own search in viewModelScope, so searches stop when the
        // ViewModel is cleared or when a newer fix arrives.
        deviceLocationService.collectLocations(30) { it ->
            it.catch { exception ->
                mutableDeviceLocation.value = null
                // The location is cleared before Dismissed so observers never keep a stale
                // position.
                postEvent(CartEvent.Dismissed.INSTANCE)
            }.collect { deviceLocation ->
                if (deviceLocation is LocationState.Located) {
                    val deviceLocation = deviceLocation.location
                    // setValue, unlike postValue, is only allowed on the main thread.
                    mutableDeviceLocation.value = deviceLocation
                    searchJob?.cancel()
                    searchJob = viewModelScope.launch {
                        interactor
                            .findItems(deviceLocation, storeFilter)
                            .catch { exception ->
                                logService.logFailure(exception)
                                mutableErrorEvent.postValue(Unit)
                                postEvent(CartEvent.Refresh.INSTANCE)
                            }
                            .collect { items ->
                                if (storeFilter == "SHELL") {
                                    mutableItems.postValue(items)
                                } else if (storeFilter == "OTHER") {
                                    // With this filter the list is never published; observers only
                                    // get a completion signal.
                                    mutableDoneSignal.postValue(Unit)
                                } else {
                                    mutableItems.postValue(items)
                                }
                            }
                    }
                } else {
                    postEvent(CartEvent.Dismissed.INSTANCE)
                }
            }
        }
    }

    fun selectItem(itemId: String) {
        val markers = ArrayList<BaseItem>()
        // Flags are changed on the published items in place. With no match nothing is selected,
        // and with no items an empty list is posted.
        mutableItems.value?.forEach {
            it.isSelected = it.id == itemId
            markers.add(it)
        }
        markers.firstOrNull { it.isSelected }?.let { selectedMarker ->
            if (selectedMarker.storeType == StoreTypeEnum.MY_DEALER) {
                postEvent(CartEvent.ConfigLorlaTiaItem(selectedMarker))
                // A my-dealer item skips UpdateItemList even though the selection flags above have
                // already changed.
                return
            }
        }
        postEvent(CartEvent.UpdateItemList(markers))
    }

    /** The item picked on the map (a marker tap), for the screen to show its details. */
    val selectedItem = SingleEventLiveData<BaseItem>()

    private val mutableErrorEvent = SingleEventLiveData<Unit>()

    /** Posted when the items could not be loaded. */
    val errorEvent: SingleEventLiveData<Unit> = mutableErrorEvent

    /** The published items with the given ids, in the order of the ids; unknown ids are skipped. */
    fun itemsWithIds(ids: List<String>): List<BaseItem> {
        val items = mutableItems.value.orEmpty()
        return ids.mapNotNull { id -> items.firstOrNull { it.id == id } }
    }

    /**
     * A marker was tapped on [fragment]'s map: the item becomes the selected one and is posted to
     * [selectedItem]. An id not among the published items changes nothing.
     */
    fun clusterItemClicked(itemId: String, fragment: Fragment) {
        val item = mutableItems.value?.firstOrNull { it.id == itemId } ?: return
        selectItem(itemId)
        selectedItem.value = item
    }

    /** Clears the selection on the published items and publishes them again. */
    fun resetItems() {
        val items = mutableItems.value ?: return
        items.forEach { it.isSelected = false }
        mutableItems.value = items
    }

    /** Loads the fuel preferences into [fuelingState]. */
    fun loadFuelPreferences(interactor: StationRepository) = getFuelingPreferences(interactor)

    /** Loads the fuel preferences again, e.g. after another station was shown. */
    fun refreshFuelPreferences(interactor: StationRepository) = getFuelingPreferences(interactor)
}
