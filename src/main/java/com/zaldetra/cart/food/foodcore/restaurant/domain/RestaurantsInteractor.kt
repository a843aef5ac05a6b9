/*
 * Turns nearby-restaurant data into the generic map items that StationRepository callers consume.
 * findItems takes each restaurant list emitted by the repository, converts every restaurant into a
 * BaseItem with fixed restaurant icons, food store type and credit-card payment, then reorders the
 * list by open status. getPreferences returns only a default value, and isAvailable depends on the
 * flags service and the current device type.
 */
package com.zaldetra.cart.food.foodcore.restaurant.domain

import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.MapItemAddress
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import com.zaldetra.cart.provider.device.model.CartDeviceType
import com.zaldetra.cart.user.fuel.FuelPreferences
import app.device.provider.DeviceTypeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.repository.StationRepository

class RestaurantsInteractor(private val deviceTypeProvider: DeviceTypeProvider,
                            private val flagsService: CartFlagsService,
                            private val restaurantDataSource: RestaurantsRepository) : StationRepository {

    /**
     * Emits one default-constructed FuelPreferences and then completes, so collectors receive
     * exactly one value.
     */
    override suspend fun getPreferences(): Flow<FuelPreferences> {
        return flow {
            emit(FuelPreferences())
        }
    }

    /**
     * The filter argument is ignored, so results depend only on deviceLocation. The returned flow
     * emits once for each list the repository emits.
     */
    override suspend fun findItems(deviceLocation: DeviceLocation, filter: String): Flow<List<BaseItem>> {
        // sortedBy on !isOpen puts false keys first, so open items lead. Because the sort is
        // stable, items within each group keep the repository's order: [closed A, open B, closed
        // C] becomes [B, A, C].
        return restaurantDataSource.findNearbyRestaurants(deviceLocation).map {
                restaurants -> restaurants
            .map { restaurant ->
                BaseItem(
                        restaurant.id,
                        restaurant.id,
                        restaurant.name,
                        restaurant.imageUrl,
                        restaurant.address.run {
                            // Copies the restaurant's address fields into the map address, passing
                            // null as the final argument.
                            MapItemAddress(
                                coordinates,
                                street,
                                streetNumber,
                                neighborhood,
                                zipCode,
                                state,
                                city,
                                null
                            )
                        },
                        BaseMapIcons(
                            R.drawable.ic_restaurant_blue,
                            R.drawable.ic_restaurant_red,
                            R.drawable.ic_restaurant_red,
                            R.drawable.ic_restaurant_selected,
                            R.drawable.ic_restaurant_red,
                            R.drawable.ic_restaurant_selected
                        ),
                        restaurant.workingHours.getTodayHoursLabel(),
                        restaurant.workingHours.isOpenNow(),
                        restaurant.offersPickupService,
                        restaurant.distanceFromSearchPositionInKm,
                        null,
                        StoreTypeEnum.FOOD,
                        listOf(PaymentTypeEnum.CREDIT_CARD),
                    restaurant.restaurantType,
                    null, null, null, null,
                    0xF1000
                )
            }.sortedBy { !it.isOpen } // open restaurants first
        }
    }

    /**
     * For an AUTO device the flag check gets (true, false), for AUTOMOTIVE it gets (false, true),
     * and for any other type it gets (false, false). The result is whatever checkFlag returns for
     * that combination.
     */
    override suspend fun isAvailable(): Boolean {
        deviceTypeProvider.getDeviceType()
        return flagsService.checkFlag(
            CartFlag.CART_ANDROID_VOICE_CHAT_ACTIVE,
            deviceTypeProvider.getDeviceType() == CartDeviceType.AUTO,
            deviceTypeProvider.getDeviceType() == CartDeviceType.AUTOMOTIVE
        )
    }

}
