/*
 * Turns dealer records from two repositories into BaseItem lists for the StationRepository
 * contract, choosing the source by dealerFlowType. Callers set dealerFlowType before calling
 * findItems, plus serviceCode for scheduling and optionally typeFilters. The MY_DEALER path
 * converts every list the radius lookup emits and then filters it by service code. The
 * SERVICE_SCHEDULING path fetches with widening radii each time it is collected and emits a single
 * list. Both paths mark every item as open and without pickup, and give it the same six icon
 * values and a fixed mask.
 */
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
 * findItems reads the three properties at different times: dealerFlowType when it is called, and
 * serviceCode and typeFilters while the returned flow runs. Changing them between calls therefore
 * changes later results.
 */
class LorlaTiaMapInteractor(private val lorlaTiaRepository: LorlaTiaRepository, private val schedulingOnlineRepository: SchedulingOnlineRepository) : StationRepository {
    /**
     * An empty list keeps every dealer. Otherwise a MY_DEALER item stays only if at least one of
     * its service codes is in this list: filters ["A"] keep codes ["B","A"] and drop ["B"]. The
     * scheduling path ignores this list.
     */
    var typeFilters: List<String> = emptyList()
    /**
     * Must be assigned before findItems is called, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dealerFlowType: DealerFlowType
    /**
     * Only the SERVICE_SCHEDULING path reads this, as businessName, inside the flow builder. An
     * unset value therefore throws when the flow is collected, not when findItems returns.
     */
    lateinit var serviceCode: String

    /**
     * Returns a flow that completes without emitting anything.
     */
    override suspend fun getPreferences(): Flow<FuelPreferences> = flow { }

    /**
     * The when picks a branch at call time, and each branch returns a flow. The scheduling branch
     * does no fetching until that flow is collected.
     */
    override suspend fun findItems(location: DeviceLocation, query: String): Flow<List<BaseItem>> =
        when (dealerFlowType) {
            // Each list from the radius lookup is converted item by item and then filtered, so
            // this flow emits once per upstream emission.
            DealerFlowType.MY_DEALER -> lorlaTiaRepository.fetchNearestDealersByRadius(location)
                .map { dealerList ->
                    dealerList.map { dealer ->
                        // MapItemAddress(coordinates, street, streetNumber, neighborhood, zipCode,
                        // state, city, fullAddress)
                        val address = MapItemAddress(
                            dealer.coordinates,
                            dealer.street,
                            dealer.streetNumber,
                            dealer.neighborhood,
                            dealer.zipCode,
                            dealer.state,
                            dealer.city,
                            null
                        )
                        // The scheduling path passes the identical six values in the same order.
                        val baseMapIcons = BaseMapIcons(
                            2131231370,
                            2131231434,
                            2131231138,
                            2131231138,
                            2131231436,
                            2131231435
                        )
                        // first throws NoSuchElementException when dealer.type matches neither an
                        // enum name nor its type field, ignoring case, and a null type matches
                        // nothing. That throw fails the whole flow for every dealer in the list.
                        val storeType = StoreTypeEnum.values().first {
                            it.name.equals(dealer.type, ignoreCase = true) || it.type.equals(dealer.type, ignoreCase = true)
                        }
                        // BaseItem(id, sellerId, name, imageUrl, address, mapIcons, displayWorkingHours,
                        // isOpen, offersPickupService, distanceInKm, phone, storeType, paymentTypes,
                        // storePartner, partners, businessHours, serviceCodes, dealerType, defaultsMask):
                        // the mask defaults paymentTypes, storePartner, partners, businessHours and
                        // dealerType.
                        BaseItem(
                            dealer.id,
                            dealer.merchantId,
                            dealer.storeName,
                            "",
                            address,
                            baseMapIcons,
                            "",
                            true,
                            false,
                            dealer.distanceInKm,
                            dealer.phone,
                            storeType,
                            null,
                            null,
                            null,
                            null,
                            dealer.serviceCodes,
                            null,
                            0xBC000
                        )
                    }
                        .filter { baseItem ->
                            typeFilters.isEmpty() || baseItem.serviceCodes.any { it in typeFilters }
                        }
                }
            // Because the body sits inside a flow builder, the fetches run again on each
            // collection, in the collector's coroutine.
            DealerFlowType.SERVICE_SCHEDULING -> flow {
                // Widen the search radius step by step when a nearer lookup fails
                val dealers = runCatching {
                    // Only an exception moves the search to the next radius, so a successful empty
                    // list at 10.0 is emitted as it is. If 10.0 throws and 20.0 returns three
                    // dealers, those three are emitted and 30.0 is never tried.
                    schedulingOnlineRepository.fetchAfterSaleDealers(
                        location = location,
                        businessName = serviceCode,
                        radius = 10.0
                    )
                }
                    .getOrElse {
                        runCatching {
                            schedulingOnlineRepository.fetchAfterSaleDealers(
                                location = location,
                                businessName = serviceCode,
                                radius = 20.0,
                            )
                        }.getOrElse {
                            // This last attempt is not wrapped, so its exception leaves the flow
                            // to the collector and nothing is emitted.
                            schedulingOnlineRepository.fetchAfterSaleDealers(
                                location = location,
                                businessName = serviceCode,
                                radius = 30.0,
                            )
                        }
                    }
                // Emits exactly one list, after which the flow completes.
                emit(
                    dealers.map { dealer ->
                        val address = MapItemAddress(
                            DeviceLocation(
                                dealer.latitude,
                                dealer.longitude,
                            ),
                            dealer.address,
                            "",
                            dealer.neighborhood,
                            "",
                            dealer.state,
                            dealer.city.cityName,
                            null,
                        )
                        val baseMapIcons = BaseMapIcons(
                            2131231370,
                            2131231434,
                            2131231138,
                            2131231138,
                            2131231436,
                            2131231435
                        )
                        // dealer.type is uppercased and compared with the exact enum names. A null
                        // or unmatched type becomes DealerTypeEnum.UNKNOWN instead of throwing.
                        // The mask defaults paymentTypes, storePartner, partners, businessHours and
                        // serviceCodes.
                        BaseItem(
                            dealer.id,
                            dealer.dealerCode,
                            dealer.fantasyName,
                            "",
                            address,
                            baseMapIcons,
                            "",
                            true,
                            false,
                            dealer.distance.toDouble(),
                            "",
                            StoreTypeEnum.DEALER_SCHEDULER,
                            null,
                            null,
                            null,
                            null,
                            null,
                            DealerTypeEnum.values().find { it.name == dealer.type?.uppercase() } ?: DealerTypeEnum.UNKNOWN,
                            0x7C000
                        )
                    }
                )
            }
            DealerFlowType.PELVIZO -> TODO()
        }

    /**
     * Always returns false, whatever the configuration.
     */
    override suspend fun isAvailable(): Boolean = false
}
