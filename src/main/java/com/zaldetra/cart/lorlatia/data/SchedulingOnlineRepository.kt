/*
 * Suspend wrappers over the remote APIs. fetchCars converts each remote car with CarRemote.toCar,
 * and fetchAfterSaleDealers forwards a device location to the dealer search.
 */
package com.zaldetra.cart.lorlatia.data

import ui.support.CartBrandFinder
import com.zaldetra.cart.location.models.DeviceLocation
import app.lorlatia.data.DealerApi
import cart.garage.CarApi
import cart.garage.MaintenanceApi
import cart.garage.RecallApi
import cart.garage.VehicleModelApi
import util.roundToIntSafe
import app.garage.remote.CarRemote

/**
 * Fetches the owned cars and the after-sale dealers near a location.
 */
class SchedulingOnlineRepository(
    val dealerSchedulerApi: DealerApi,
    val garageApi: CarApi,
    val garageDealerApi: MaintenanceApi,
    val garageMvsApi: VehicleModelApi,
    val garageRecallApi: RecallApi
) {

    suspend fun fetchCars() =
        garageApi.getCars().map { CarRemote.toCar(it) }

    /**
     * The radius is rounded to an Int with roundToIntSafe, and the brand name is looked up again
     * on each call through CartBrandFinder.
     */
    suspend fun fetchAfterSaleDealers(
        location: DeviceLocation,
        businessName: String,
        radius: Double,
    ) = dealerSchedulerApi.findDealersByLocation(
        "cart",
        "AFTER_SALE",
        location.latitude,
        location.longitude,
        CartBrandFinder.findCartBrand().brandName,
        businessName,
        radius.roundToIntSafe(),
        Int.MIN_VALUE
    )

}
