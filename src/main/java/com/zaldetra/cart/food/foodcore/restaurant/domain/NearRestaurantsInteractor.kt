/*
 * Loads nearby restaurants from the repository and marks the restaurant that matches the store of
 * the first cart item as selectable. Each emitted list is rebuilt with that one entry replaced by
 * a copy whose last constructor argument is true, and all other entries are passed through
 * unchanged.
 */
package com.zaldetra.cart.food.foodcore.restaurant.domain

import app.cart.model.CartBoxItem
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NearRestaurantsInteractor(
    private val restaurantDataSource: RestaurantsRepository,
    private val shoppingCart: ShoppingCart
) {

    suspend fun findNearByRestaurants(location: DeviceLocation): Flow<List<Restaurant>> {

        return restaurantDataSource.findNearbyRestaurants(location).map {restaurants ->
        // The restaurant of the item already in the cart is marked as selectable.
        val selectedRestaurant = restaurants.firstOrNull{ it.id == (shoppingCart.cartItems.value?.firstOrNull() as? CartBoxItem)?.storeId }
        val selectableRestaurant = selectedRestaurant?.run { Restaurant(id, name, externalId, restaurantType, imageUrl, address, workingHours, offersPickupService, distanceFromSearchPositionInKm, preparationTime, true) }
        selectableRestaurant?.let {
            val newList = restaurants.map { restaurantFromList ->
                if (restaurantFromList.id == selectableRestaurant.id)
                    selectableRestaurant
                else
                    restaurantFromList
            }
            // The labelled return emits the rebuilt list; with no match, the original list is
            // emitted as it is.
            return@map newList
        }
        return@map restaurants
        }


    }
}
