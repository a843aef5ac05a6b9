/*
 * Reloads a venue catalog into VenueViewModel's CatalogState. It first clears the state to Empty,
 * then collects refreshToken, maps each result into a category-products view and publishes
 * CatalogLoaded. If the upstream flow fails, it publishes an error state instead. locale is used
 * only for mapping, not for the request.
 */
package com.zaldetra.cart.food.foodcore.menu.list.mobile

import androidx.lifecycle.viewModelScope
import app.catalog.state.CatalogState
import app.venue.model.CategoryMapperKt.toCategoryProductsView
import com.zaldetra.cart.food.foodcore.menu.domain.VenueInteractorImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.cart.ui.VenueViewModel

fun VenueViewModel.findVenueCatalog(venueId: String, locale: String, catalogId: String) {
    viewModelScope.launch {
        mutableState.value = CatalogState.Empty.INSTANCE

        venueInteractor
            .refreshToken(venueId, catalogId)
            .catch { throwable ->
                val error = when (throwable.cause ?: throwable) {
                    is VenueInteractorImpl.RestaurantNotFoundFailure -> CatalogState.RestaurantNotFound(0)
                    else -> CatalogState.GenericError(0)
                }
                // Assigning value directly relies on viewModelScope running on the main thread.
                mutableState.value = error
            }
            .map { restaurant ->
                toCategoryProductsView(restaurant, venueId, locale)
            }.collect { state ->
                mutableState.value = CatalogState.CatalogLoaded(state)
            }
    }
}
