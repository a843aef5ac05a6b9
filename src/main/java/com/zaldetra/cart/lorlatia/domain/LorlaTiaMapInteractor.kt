package com.zaldetra.cart.lorlatia.domain

import app.repository.StationRepository
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.DealerTypeEnum
import com.zaldetra.cart.map.domain.models.MapItemAddress
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import com.zaldetra.cart.lorlatia.data.LorlaTiaRepository
import com.zaldetra.cart.lorlatia.data.SchedulingOnlineRepository
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.user.fuel.FuelPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Before findItems runs, dealerFlowType must be set, and serviceCode too for SERVICE_SCHEDULING;
 * reading either unset lateinit property throws UninitializedPropertyAccessException.
 */
class LorlaTiaMapInteractor(private val lorlaTiaRepository: LorlaTiaRepository, private val schedulingOnlineRepository: SchedulingOnlineRepository) : StationRepository {
    /**
     * An empty list disables filtering. It is read each time the dealer list is mapped, not when
     * findItems is called, so a later change affects later emissions.
     */
    var typeFilters: List<String> = emptyList()
    lateinit var dealerFlowType: DealerFlowType
    lateinit var serviceCode: String

    /**
     * Collectors get a flow that completes without emitting any value.
     */
    override suspend fun getFuelPreferences(): Flow<FuelPreferences> = flow { }

    override suspend fun findItems(location: DeviceLocation, query: String): Flow<List<BaseItem>> =
        when (dealerFlowType) {
            // After mapping, a dealer is kept only if typeFilters is empty or at least one of its
            // serviceCodes appears in typeFilters.
            DealerFlowType.MY_DEALER -> lorlaTiaRepository.fetchNearestDealersByRadius(location)
                .map { dealerList ->
                    dealerList.map { dealer ->
                        val address = MapItemAddress(
                            coordinates = dealer.coordinates,
                            street = dealer.street,
                            streetNumber = dealer.streetNumber,
                            neighborhood = dealer.neighborhood,
                            zipCode = dealer.zipCode,
                            state = dealer.state,
                            city = dealer.city,
                            locality = null
                        )
                        val baseMapIcons = BaseMapIcons(
                            2131231370,
                            2131231434,
                            2131231138,
                            2131231138,
                            2131231436,
                            2131231435
                        )
                        // first throws NoSuchElementException when no constant matches dealer.type
                        // by name or by type, ignoring case, and that exception ends the flow.
                        val storeType = StoreTypeEnum.values().first {
                            it.name.equals(dealer.type, ignoreCase = true) || it.type.equals(dealer.type, ignoreCase = true)
                        }
                        BaseItem(
                            id = dealer.id,
                            code = dealer.merchantId,
                            brand = dealer.storeName,
                            company = "",
                            address = address,
                            mapIcons = baseMapIcons,
                            recommendedIcon = "",
                            isActive = true,
                            isHighVoltage = false,
                            distance = dealer.distanceInKm,
                            phone = dealer.phone,
                            storeType = storeType,
                            serviceCodes = dealer.serviceCodes
                        )
                    }
                        .filter { baseItem ->
                            typeFilters.isEmpty() || baseItem.serviceCodes.any { it in typeFilters }
                        }
                }
            // The dealer list is emitted once, and then the flow completes.
            DealerFlowType.SERVICE_SCHEDULING -> flow {
                // Widen the search radius step by step when a nearer lookup fails
                val dealers = runCatching {
                    schedulingOnlineRepository.fetchAfterSaleDealers(
                        location = location,
                        serviceId = serviceCode,
                        dist = 10.0
                    )
                }
                    .getOrElse {
                        // Only an exception from the 10 km call leads to the 20 km call. A
                        // successful empty result is emitted as it is, without widening.
                        runCatching {
                            schedulingOnlineRepository.fetchAfterSaleDealers(
                                location = location,
                                serviceId = serviceCode,
                                dist = 20.0,
                            )
                        }.getOrElse {
                            // This last attempt is not wrapped, so its exception reaches the
                            // collector.
                            schedulingOnlineRepository.fetchAfterSaleDealers(
                                location = location,
                                serviceId = serviceCode,
                                dist = 30.0,
                            )
                        }
                    }
                emit(
                    dealers.map { dealer ->
                        val address = MapItemAddress(
                            coordinates = DeviceLocation(
                                latitude = dealer.latitude,
                                longitude = dealer.longitude,
                            ),
                            street = dealer.address,
                            streetNumber = "",
                            neighborhood = dealer.neighborhood,
                            zipCode = "",
                            state = dealer.state,
                            city = dealer.city.name,
                            locality = null,
                        )
                        // These are the same six icon resources as in the MY_DEALER branch.
                        val baseMapIcons = BaseMapIcons(
                            pinDefaultWithPrice = 2131231370,
                            pinSelectedWithPrice = 2131231434,
                            pinDefaultWithoutPrice = 2131231138,
                            defaultListIcon = 2131231138,
                            pinDefaultWithoutPriceAdjusted = 2131231436,
                            defaultListIconAdjusted = 2131231435
                        )
                        // dealer.type is uppercased and compared with the exact enum names. A null
                        // or unmatched type becomes DealerTypeEnum.UNKNOWN instead of throwing.
                        BaseItem(
                            id = dealer.id,
                            code = dealer.dealerCode,
                            brand = dealer.fantasyName,
                            company = "",
                            address = address,
                            mapIcons = baseMapIcons,
                            recommendedIcon = "",
                            isActive = true,
                            isHighVoltage = false,
                            distance = dealer.distance,
                            phone = "",
                            storeType = StoreTypeEnum.DEALER_SCHEDULER,
                            dealerType = DealerTypeEnum.values().find { it.name == dealer.type?.uppercase() } ?: DealerTypeEnum.UNKNOWN
                        )
                    }
                )
            }
            DealerFlowType.PELVIZO -> TODO()
        }

    override suspend fun isAvailable(): Boolean = false
}
