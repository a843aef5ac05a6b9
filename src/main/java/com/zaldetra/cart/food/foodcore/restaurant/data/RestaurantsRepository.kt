/*
 * Fetches restaurants near a device location from the remote API and turns the remote models into
 * domain Restaurant objects. findNearbyRestaurants wraps the suspend radius search in a cold flow,
 * so each collection runs the search again and emits one list.
 */
package com.zaldetra.cart.food.foodcore.restaurant.data

import app.restaurants.remote.RestaurantApi
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import restaurant.remote.RestaurantRemote

class RestaurantsRepository(private val restaurantService: RestaurantApi) {

    // Widens the search radius step by step until restaurants are found.
    private suspend fun fetchRestaurantsAvailable(
        latitude: Double,
        longitude: Double
    ): List<RestaurantRemote> {
        // Radii 10, 20 and 30 are tried in that order, and each wider call runs only if the
        // previous list was empty, so there are at most three requests and the result can still be
        // empty.
        var availableRestaurants = restaurantService.getNearestRestaurants(latitude, longitude, 10.0)
        if (availableRestaurants.isEmpty()) {
            availableRestaurants =
                restaurantService.getNearestRestaurants(latitude, longitude, 20.0)
        }
        if (availableRestaurants.isEmpty()) {
            availableRestaurants =
                restaurantService.getNearestRestaurants(latitude, longitude, 30.0)
        }
        return availableRestaurants
    }


     fun findNearbyRestaurants(
        location: DeviceLocation
    ): Flow<List<Restaurant>> =
        flow {
            // The whole remote list is converted before it is emitted.
            emit(fetchRestaurantsAvailable(
                location.latitude,
                location.longitude
            ).map { it.toRestaurant() })
        }

    suspend fun findRestaurantById(id: String): Restaurant {
        return restaurantService.getRestaurantById(id).toRestaurant()
    }
}
