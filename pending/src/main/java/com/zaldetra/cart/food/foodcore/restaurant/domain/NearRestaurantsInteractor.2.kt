package com.zaldetra.cart.food.foodcore.restaurant.domain

import com.zaldetra.cart.audio.ui.AudioFlowWrapper
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.shoppingcart.ShoppingCart

class NearRestaurantsInteractor(private val restaurantDataSource: RestaurantsRepository,
                                private val shoppingCart: ShoppingCart) {

    suspend fun findNearByRestaurants(position: DeviceLocation): AudioFlowWrapper<List<Restaurant>> {
        // Returns the raw Restaurant models. RestaurantsInteractor.getItems maps the same
        // repository data to BaseItem and puts open restaurants first.
        return AudioFlowWrapper(restaurantDataSource.findNearbyRestaurants(position), this, 1)
    }


}
