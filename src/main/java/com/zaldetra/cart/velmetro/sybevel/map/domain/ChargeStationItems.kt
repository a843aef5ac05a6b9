package com.zaldetra.cart.velmetro.sybevel.map.domain

import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.DealerTypeEnum
import com.zaldetra.cart.map.domain.models.MapItemAddress
import com.zaldetra.cart.map.domain.models.StoreTypeEnum

/**
 * A charger's map item with the names ElectricChargeStationsInteractor gives its fields (Kotlin
 * can't name the parameters of BaseItem's Java constructor): itemId is the item's id, iconId its
 * seller id, details its image, openingHoursText the working hours shown, hasManualPay whether it
 * offers pickup service. The rest take BaseItem's defaults (not selected, public, no payment
 * types, partners, business hours or service codes).
 */
fun BaseItem(
    itemId: String,
    iconId: String,
    name: String,
    details: String,
    address: MapItemAddress,
    mapIcons: BaseMapIcons,
    openingHoursText: String,
    isOpen: Boolean,
    hasManualPay: Boolean,
    distanceInKm: Double,
    phone: String,
    storeType: StoreTypeEnum,
): BaseItem = BaseItem(
    itemId, iconId, name, details, address, mapIcons, openingHoursText, isOpen, hasManualPay,
    false, false, distanceInKm, phone, storeType, emptyList(), "", emptyList(), emptyList(),
    emptyList(), DealerTypeEnum.UNKNOWN
)

/**
 * A charger's map icons with the names ElectricChargeStationsInteractor gives them, in the order
 * of BaseMapIcons' Java constructor (map, open, open on the car, closed on the car, open on the
 * map, closed).
 */
fun BaseMapIcons(
    iconResOffBoardingArrivalStart: Int,
    iconResOffNoFuelPrice: Int,
    iconResOffPrice: Int,
    iconResOffProviderPayAvailable: Int,
    iconResOnNoFuelPrice: Int,
    iconResOnPrice: Int,
): BaseMapIcons = BaseMapIcons(
    iconResOffBoardingArrivalStart, iconResOffNoFuelPrice, iconResOffPrice, iconResOffProviderPayAvailable,
    iconResOnNoFuelPrice, iconResOnPrice
)
