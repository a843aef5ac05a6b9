/*
 * Drives a parking-lot list screen by turning device location updates and text searches into
 * screen states. initScreen posts a refreshing state and then listens for location updates. Each
 * located update records the location and starts a lookup whose items are copied into
 * ParkingItemView rows and published as a ParkingLotToll state; any other update, or a failing
 * location flow, publishes Idle. searchParkingLot reuses the last recorded location to run a query
 * lookup, mapping its results the same way. The shared location field ties the two together, so
 * searching does nothing until initScreen has seen a located update.
 */
package com.zaldetra.cart.toll.bravolio.parkinglot

import com.zaldetra.cart.location.collectLocations
import androidx.lifecycle.ViewModel
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.toll.bravolio.map.domain.models.ParkingInteractor
import com.zaldetra.cart.toll.bravolio.parkinglot.domain.ParkingLotQueryInteractor
import app.location.LocationState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.ui.SingleEventLiveData
import parking.ParkingItemView
import app.parking.ParkingTollState
import androidx.lifecycle.viewModelScope

internal class ParkingLotListViewModel(
    private val locationService: CartLocationProvider,
    private val parkingInteractor: ParkingInteractor,
    private val partnerInteractor: ParkingLotQueryInteractor
) : ViewModel() {

    private val _state = SingleEventLiveData<ParkingTollState>()
    /**
     * Exposes the same instance as _state, and every state change in this class is written through
     * _state.
     */
    val state: SingleEventLiveData<ParkingTollState> = _state
    /**
     * Assigned at the start of each location lookup coroutine rather than when the update arrives,
     * and read later by searchParkingLot.
     */
    lateinit var location: DeviceLocation
    /**
     * Holds only the latest location-driven lookup, so a new location never cancels a running
     * search.
     */
    private var lookupJob: Job? = null

    fun initScreen() {
        // Set before the coroutine launches, so the screen shows Refreshing before any location
        // arrives.
        _state.setValue(ParkingTollState.Refreshing.instance)

        viewModelScope
            .launch {
                locationService.collectLocations(30) { locationUpdate ->
                    locationUpdate
                        .catch { _state.setValue(ParkingTollState.Idle.instance) }
                        .collect {
                            // Any LocationState other than Located publishes Idle but leaves a
                            // running lookup alone, so that lookup can still publish its results
                            // afterwards.
                            when (it) {
                                is LocationState.Located -> {
                                    // Cancelling the previous lookup stops an older location's
                                    // results from overwriting the state once a newer location
                                    // arrives.
                                    lookupJob?.cancel()
                                    lookupJob = this@ParkingLotListViewModel.viewModelScope
                                        .launch {
                                            location = it.location
                                            parkingInteractor.findItems(it.location, "SHELL")
                                                .catch {
                                                    // Upstream failures of findItems publish Closed,
                                                    // while search failures publish Dismissed, so the
                                                    // screen can tell the two apart.
                                                    _state.setValue(ParkingTollState.Closed.instance)
                                                }
                                                .map { items ->
                                                    items.map { parkingItem ->
                                                        ParkingItemView(
                                                            parkingItem.id,
                                                            parkingItem.sellerId,
                                                            parkingItem.name,
                                                            parkingItem.address,
                                                            parkingItem.mapIcons,
                                                            parkingItem.displayWorkingHours,
                                                            parkingItem.isOpen,
                                                            parkingItem.offersPickupService,
                                                            parkingItem.isSelected,
                                                            parkingItem.distanceInKm,
                                                            parkingItem.storeType
                                                        )
                                                    }
                                                }.collect { parkingItemList ->
                                                    this@ParkingLotListViewModel._state.setValue(
                                                        ParkingTollState.ParkingLotToll(
                                                            parkingItemList
                                                        )
                                                    )
                                                }
                                        }
                                }
                                else -> _state.setValue(ParkingTollState.Idle.instance)
                            }
                        }
                }
            }
    }

    fun searchParkingLot(query: String) {
        // Searching needs a location resolved by initScreen first
        if (!::location.isInitialized) return
        viewModelScope.launch {
            // Set inside the coroutine, so every search shows Refreshing even when earlier results
            // are already displayed.
            _state.setValue(ParkingTollState.Refreshing.instance)
            // Each emitted list is copied field by field into ParkingItemView rows, exactly as in
            // initScreen, so a list of three items becomes one ParkingLotToll state with three
            // rows.
            partnerInteractor.getParkingsByQuery(location, query)
                .catch {
                    _state.setValue(ParkingTollState.Dismissed.instance)
                }
                .map { items ->
                    items.map { parkingItem ->
                        ParkingItemView(
                            parkingItem.id,
                            parkingItem.sellerId,
                            parkingItem.name,
                            parkingItem.address,
                            parkingItem.mapIcons,
                            parkingItem.displayWorkingHours,
                            parkingItem.isOpen,
                            parkingItem.offersPickupService,
                            parkingItem.isSelected,
                            parkingItem.distanceInKm,
                            parkingItem.storeType
                        )
                    }
                }.collect { listItem ->
                    _state.setValue(ParkingTollState.ParkingLotToll(listItem))
                }
        }
    }
}
