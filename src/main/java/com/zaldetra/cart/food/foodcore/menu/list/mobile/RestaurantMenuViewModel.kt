/*
 * Loads a restaurant's menu through the injected VenueInteractor and publishes it to the UI as
 * LiveData. findRestaurantMenu collects the fetchToken flow in viewModelScope and turns each
 * emission into CatalogItemView rows, while upstream failures become an Error value instead of
 * menu data. Once the flow ends, the view state switches to WRITE. The cart summary is exposed
 * straight from ShoppingCart.
 */
package com.zaldetra.cart.food.foodcore.menu.list.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.model.CatalogItemView
import com.zaldetra.cart.food.foodcore.menu.domain.VenueInteractorImpl
import com.zaldetra.cart.shoppingcart.ShoppingCart
import flags.CartFlagHandler as FeatureFlagService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import menumapping.toCatalogItemViews
import app.api2.TokenService as VenueInteractor

class RestaurantMenuViewModel(
    private val venueInteractor: VenueInteractor,
    private val featureFlagService: FeatureFlagService,
    shoppingCart: ShoppingCart
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableError = MutableLiveData<Error>()
    val error: LiveData<Error> = mutableError

    private val mutableRestaurantMenu = MutableLiveData<List<CatalogItemView>>()
    val restaurantMenu: LiveData<List<CatalogItemView>> = mutableRestaurantMenu

    val cartState = shoppingCart.summary

    fun findRestaurantMenu(restaurantId: String, locale: String) {
        viewModelScope.launch {
            venueInteractor.fetchToken(restaurantId, locale)
                .catch { throwable ->
                    val error = when (throwable.cause ?: throwable) {
                        is VenueInteractorImpl.RestaurantNotFoundFailure -> Error.RESTAURANT_NOT_FOUND
                        is VenueInteractorImpl.FindRestaurantMenuFailure -> Error.GENERIC
                        else ->  Error.GENERIC
                    }
                    mutableError.postValue(error)
                }
                .collect { restaurant ->
                    val menuItemViews = toCatalogItemViews(restaurantId, locale, restaurant)
                    mutableRestaurantMenu.postValue(menuItemViews)
                }

            // This line is reached after the flow completes or after catch absorbs an upstream
            // failure, so WRITE is posted in both cases.
            mutableViewState.postValue(ViewState.WRITE)
        }
    }

    enum class ViewState {
        READ_ONLY,
        WRITE
    }

    enum class Error {
        RESTAURANT_NOT_FOUND,
        GENERIC
    }
}
