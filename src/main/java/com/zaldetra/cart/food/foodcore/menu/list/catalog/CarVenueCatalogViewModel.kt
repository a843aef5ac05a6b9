/*
 * Loads a venue's catalog through the injected interactor's fetchToken flow and publishes the
 * result as a CatalogState stream. The state starts as Unavailable, becomes Loading, and then
 * holds either the mapped items or an error state. Chosen items become one-off navigation events
 * on a separate SharedFlow. Both flows are written only from coroutines in viewModelScope.
 */
package com.zaldetra.cart.food.foodcore.menu.list.catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.TokenService
import app.catalog.CatalogNavigation
import app.catalog.CatalogState
import catalog.model.CatalogItemView
import com.zaldetra.cart.food.foodcore.menu.domain.VenueInteractorImpl.RestaurantNotFoundFailure
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import menumapping.toCatalogItemViews as toCatalogItems

class CarVenueCatalogViewModel(
    private val venueInteractor: TokenService
) : ViewModel() {

    // Store view state
    private val mutableState = MutableStateFlow<CatalogState>(CatalogState.Unavailable.INSTANCE)
    val state: StateFlow<CatalogState> = mutableState

    // Side effect stream for navigation signals
    private val selectionEvents = MutableSharedFlow<CatalogNavigation>()
    val selections: SharedFlow<CatalogNavigation> = selectionEvents

    /**
     * Returns the launched Job. Each emission from the fetch replaces the state with newly mapped
     * items.
     */
    fun findVenueCatalog(venueId: String, venueName: String) = viewModelScope.launch {
        // Step One: show loading item state while reaching for data
        mutableState.value = CatalogState.Loading.INSTANCE

        // Step two: using use case, execute the fetching
        venueInteractor.fetchToken(venueId, venueName)
            .catch { error ->
                mutableState.value = when {
                    // A not-found failure is matched whether it is thrown directly or wrapped as
                    // the cause of another error. Any other error becomes GenericError.
                    error is RestaurantNotFoundFailure || error.cause is RestaurantNotFoundFailure -> CatalogState.RestaurantNotFound(0)
                    else -> CatalogState.GenericError(0)
                }
            }
            .map { venues -> toCatalogItems(venueId, venueName, venues) }
            .collect { items -> mutableState.value = CatalogState.CatalogLoaded(items) }
    }

    fun onItemChosen(catalogItemView: CatalogItemView) {
        // The shared flow has no replay, so an event emitted while nothing is collecting is not
        // kept for later collectors.
        viewModelScope.launch {
            selectionEvents.emit(
                CatalogNavigation.NavigateToProductItem(
                    catalogItemView.categoryId
                )
            )
        }
    }
}
