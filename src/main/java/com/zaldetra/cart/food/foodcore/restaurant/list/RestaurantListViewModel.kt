/*
 * Turns device location updates into a sorted list of nearby restaurants, exposed through
 * LiveData. refresh() marks the view READ_ONLY, reads the voice chat flag in a coroutine and
 * starts collecting locations every 30 seconds. Each located fix starts a new restaurant lookup,
 * whose results are mapped, filtered, sorted and published. When that lookup's flow ends, the
 * state returns to WRITE. search() only filters the last published list, so it finds nothing until
 * a lookup has delivered results.
 */
package com.zaldetra.cart.food.foodcore.restaurant.list

import com.zaldetra.cart.location.collectLocations
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.location.LocationState
import app.ui.SingleEventLiveData
import com.zaldetra.cart.flags.CartFlag
import flags.CartFlagHandler
import com.zaldetra.cart.food.foodcore.restaurant.domain.NearRestaurantsInteractor
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.location.models.DeviceLocation
import restaurant.list.RestaurantItemComparator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class RestaurantListViewModel(
    private val deviceLocationService: CartLocationProvider,
    private val nearRestaurantsInteractor: NearRestaurantsInteractor,
    private val featureFlagService: CartFlagHandler,
    private val logService: AnalyticsContract,
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableError = MutableLiveData<Error>()
    val error: LiveData<Error> = mutableError

    private val mutableRestaurants = MutableLiveData<List<RestaurantItemView>>()
    val restaurants: LiveData<List<RestaurantItemView>> = mutableRestaurants

    private val mutableNearbyRestaurants = SingleEventLiveData<List<RestaurantItemView>>()
    val nearbyRestaurants = mutableNearbyRestaurants

    private val mutableVoiceChatEnabled = SingleEventLiveData<Boolean>()
    val voiceChatEnabled = mutableVoiceChatEnabled

    private var searchJob: Job? = null

    /**
     * Shows the restaurants found whose name contains the query (all of them for an empty query).
     */
    fun search(query: String) {
        // Reads the current list synchronously, so before any lookup has published, orEmpty()
        // yields an empty result. For example, the query "piz" matches "Pizza Roma" because case
        // is ignored.
        mutableNearbyRestaurants.value = restaurants.value.orEmpty().filter { it.name.contains(query, ignoreCase = true) }
    }

    fun refresh() {
        // postValue hands the state to the main thread later, so refresh() can be called from any
        // thread.
        mutableViewState.postValue(ViewState.READ_ONLY)

        viewModelScope.launch {
            mutableVoiceChatEnabled.value =
                featureFlagService.checkFlag(CartFlag.CART_ANDROID_VOICE_CHAT_ACTIVE, false, false)
        }

        // The lambda receives a Flow of LocationState, which findNearbyRestaurants collects for as
        // long as that flow runs.
        deviceLocationService.collectLocations(intervalSec = 30) {
            // Because this path passes false, the open-only filter in findRestaurantsNearLocation
            // keeps every restaurant here.
            findNearbyRestaurants(it, refresh = false)
        }

    }

    private suspend fun findNearbyRestaurants(
        locations: Flow<LocationState>,
        refresh: Boolean
    ) {
        return locations
            .catch {
                // An exception from the location flow ends collection, so no further fixes arrive
                // until refresh() is called again.
                mutableViewState.value = ViewState.WRITE
                mutableError.value = Error.SEARCHING_LOCATION
            }
            .collect {
                when (it) {
                    is LocationState.Located -> {
                        val location = it.location

                        // Each located fix cancels the previous search and starts a new one, so
                        // only the search for the latest fix sets the list.
                        searchJob?.cancel()
                        searchJob = viewModelScope.launch {
                            findRestaurantsNearLocation(location, refresh)
                        }
                    }
                    else -> {
                        // Any state other than Located, such as a failed or pending fix,
                        // re-enables the view and reports a location error.
                        mutableViewState.value = ViewState.WRITE
                        mutableError.value = Error.SEARCHING_LOCATION
                    }
                }
            }
    }

    private suspend fun findRestaurantsNearLocation(
        location: DeviceLocation,
        refresh: Boolean
    ) {
        nearRestaurantsInteractor
            .findNearByRestaurants(location)
            .catch {
                logService.logFailure(it)
                mutableError.value = Error.SEARCHING_RESTAURANTS
            }
            .collect { restaurantList ->
                val restaurants = restaurantList
                    .map { RestaurantItemView.Factory.fromRestaurant(it) }
                    // When refreshing, only open restaurants are kept
                    .filter { refresh.not() || it.isOpen }
                    .sortedWith(
                        RestaurantItemComparator()
                    )
                mutableRestaurants.value = restaurants
            }
        // Runs after the lookup flow completes or its catch handles a failure. It is skipped when
        // a newer fix cancels this job, because the cancellation exception propagates out of
        // collect.
        mutableViewState.value = ViewState.WRITE
    }

    enum class Error {
        SEARCHING_LOCATION, SEARCHING_RESTAURANTS
    }

    enum class ViewState { READ_ONLY, WRITE }
}
