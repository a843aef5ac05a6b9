/*
 * Adapts fuel station lookups to the StationRepository contract. findItems collects the
 * repository's flow of stations and turns each emitted list into BaseItem map entries with green
 * marker icons, an address label, partner data and payment types. Preferences are forwarded from
 * the supply API, and isAvailable reports false.
 */
package com.zaldetra.cart.velmetro.shell.fuel.map.domain

import app.velmetro.supply.SupplyVelmetroApi
import app.repository.StationRepository
import com.zaldetra.cart.velmetro.shell.fuel.map.data.FuelStationsRepository
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.BusinessHours
import com.zaldetra.cart.map.domain.models.DealerTypeEnum
import com.zaldetra.cart.map.domain.models.Partners
import com.zaldetra.cart.map.domain.models.MapItemAddress
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import com.zaldetra.cart.user.fuel.FuelPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FuelStationsInteractor(
    private val fuelStationsRepository: FuelStationsRepository,
    val velmetroPumpRepository: SupplyVelmetroApi
): StationRepository {

    /**
     * Returns the flow from awaitPaymentResult unchanged, with no mapping added here.
     */
    override suspend fun getPreferences(): Flow<FuelPreferences> {
        return velmetroPumpRepository.awaitPaymentResult()
    }

    override suspend fun findItems(location: DeviceLocation, serviceType: String): Flow<List<BaseItem>> {
        // For serviceType "OTHER" each emission becomes an empty list, but the repository has
        // already run its radius searches by then.
        return fuelStationsRepository.findNearestFuelStations(location, serviceType).map { fuelStationsList ->
            when (serviceType) {
                "OTHER" -> listOf()
                else -> fuelStationsList.map {
                    // The partners list is cast once and reused below for the image, the name and
                    // the partners argument.
                    @Suppress("UNCHECKED_CAST")
                    val partners = it.partners as List<Partners>
                    // BaseItem is built positionally. The image comes from the first partner with
                    // a non-blank image, while the name comes from the first partner of all, so
                    // the two can come from different partners. Both fall back to an empty string.
                    // The address label follows the pattern "street, number - neighborhood, city".
                    BaseItem(
                        it.stationId.toString(),
                        it.merchantId,
                        it.storeName,
                        partners.firstOrNull { !it.image.isNullOrBlank() }?.image ?: "",
                        MapItemAddress(
                            it.coordinates,
                            it.street,
                            it.streetNumber,
                            it.neighborhood,
                            it.zipCode,
                            it.state,
                            it.city,
                            "${it.street}, ${it.streetNumber} - ${it.neighborhood}, ${it.city}"
                        ),
                        BaseMapIcons(
                            R.drawable.ic_map_marker_green,
                            R.drawable.ic_map_marker_green_selected,
                            R.drawable.ic_map_marker_green_selected,
                            R.drawable.ic_map_marker_selected_green_open,
                            R.drawable.ic_map_marker_green_selected,
                            R.drawable.ic_map_marker_selected_green_open,
                        ),
                        it.workingHours.getTodayHoursLabel(),
                        it.workingHours.isOpenNow(),
                        false,
                        false,
                        false,
                        it.distanceInKm,
                        "",
                        StoreTypeEnum.VELMETRO,
                        it.paymentMethodType.flatMapIndexed { i, pm ->
                            val types = mutableListOf<PaymentTypeEnum>()
                            // Each payment method string yields zero or more enum values, which
                            // are flattened into one list. "PIX" must match exactly, while
                            // "WALLET" and "FIAT_BENEFIT" match ignoring case and both become
                            // WALLET. So ["wallet", "FIAT_BENEFIT"] gives [WALLET, WALLET], and
                            // unknown strings add nothing.
                            if (pm == "PIX") {
                                types.add(PaymentTypeEnum.PIX)
                            }
                            if (pm.equals("WALLET", true) || pm.equals("FIAT_BENEFIT", true)) {
                                types.add(PaymentTypeEnum.WALLET)
                            }
                            types
                        },
                        partners.firstOrNull()?.name ?: "",
                        partners,
                        @Suppress("UNCHECKED_CAST") (it.businessHours as List<BusinessHours>),
                        emptyList(),
                        DealerTypeEnum.UNKNOWN
                    )
                }
            }
        }
    }

    /**
     * Returns false on every call, without checking the API or the location.
     */
    override suspend fun isAvailable(): Boolean = false

}
