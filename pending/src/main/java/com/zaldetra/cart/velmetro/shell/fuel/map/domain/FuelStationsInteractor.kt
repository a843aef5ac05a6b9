package com.zaldetra.cart.velmetro.shell.fuel.map.domain

import app.velmetro.supply.SupplyVelmetroApi
import app.repository.StationRepository
import com.zaldetra.cart.velmetro.shell.fuel.map.data.FuelStationsRepository
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.MapItemAddress
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import com.zaldetra.cart.user.fuel.FuelPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FuelStationsInteractor(
    private val fuelStationsRepository: FuelStationsRepository,
    private val velmetroPumpRepository: SupplyVelmetroApi
): StationRepository {

    override suspend fun getPreferences(): Flow<FuelPreferences> {
        return velmetroPumpRepository.awaitPaymentResult()
    }

    /**
     * For serviceType "OTHER" the repository lookups still run, but an empty list is emitted.
     */
    override suspend fun getItems(location: DeviceLocation, serviceType: String): Flow<List<BaseItem>> {
        return fuelStationsRepository.findNearestFuelStations(location, serviceType).map { fuelStationsList ->
            when (serviceType) {
                "OTHER" -> listOf()
                else -> fuelStationsList.map {
                    // Open and closed states share the same green icons, so only the open flag
                    // tells them apart.
                    BaseItem(
                        id = it.stationId.toString(),
                        merchantId = it.merchantId,
                        name = it.storeName,
                        logoUrl = it.partners.firstOrNull { !it.image.isNullOrBlank() }?.image ?: "",
                        address = MapItemAddress(
                            coordinates = it.coordinates,
                            street = it.street,
                            streetNumber = it.streetNumber,
                            neighborhood = it.neighborhood,
                            zipCode = it.zipCode,
                            state = it.state,
                            city = it.city
                        ),
                        icons = BaseMapIcons(
                            iconMapId = R.drawable.ic_map_marker_green,
                            iconMapSelectedId = R.drawable.ic_map_marker_green_selected,
                            iconListOpenId = R.drawable.ic_map_marker_green_selected,
                            iconMapSelectedOpenId = R.drawable.ic_map_marker_selected_green_open,
                            iconListClosedId = R.drawable.ic_map_marker_green_selected,
                            iconMapSelectedClosedId = R.drawable.ic_map_marker_selected_green_open,
                        ),
                        mapOpeningHoursText = it.workingHours.getTodayHoursLabel(),
                        open = it.workingHours.isOpenNow(),
                        isOpenNowText = false,
                        distance = it.distanceInKm,
                        storeType = StoreTypeEnum.VELMETRO,
                        paymentTypeEnumList = it.paymentMethodTypes.flatMapIndexed { i, pm ->
                            val types = mutableListOf<PaymentTypeEnum>()
                            // PIX must match exactly, while WALLET and FIAT_BENEFIT ignore case
                            // and both become WALLET. Unknown methods add nothing and repeats are
                            // kept, so two wallet methods give two WALLET entries.
                            if (pm == "PIX") {
                                types.add(PaymentTypeEnum.PIX)
                            }
                            if (pm.equals("WALLET", true) || pm.equals("FIAT_BENEFIT", true)) {
                                types.add(PaymentTypeEnum.WALLET)
                            }
                            types
                        },
                        storeSupplierPartners = it.partners,
                        itemBusinessHours = it.businessHours
                    )
                }
            }
        }
    }

    /**
     * Always reports unavailable, whatever the preferences or items.
     */
    override suspend fun isAvailable(): Boolean = false

}
