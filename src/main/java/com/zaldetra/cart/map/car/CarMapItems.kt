package com.zaldetra.cart.map.car

import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.MapItemAddress
import com.zaldetra.cart.map.domain.models.PartnerType

// A map item as the car map's details panel reads it.

/** Distance in km; 0.0 when unknown. */
val BaseItem.distance: Double
    get() = distanceInKm

val BaseItem.formattedDistance: String
    get() = distanceLabel

val BaseItem.iconUrl: String
    get() = imageUrl

val BaseItem.icons: BaseMapIcons
    get() = mapIcons

fun BaseItem.hasPartner(partnerType: PartnerType): Boolean = hasPartnerType(partnerType)

/** The opening hours text, shown as the item's status. */
val BaseItem.statusLabel: String
    get() = displayWorkingHours

val BaseItem.showStatus: Boolean
    get() = displayWorkingHours.isNotBlank()

/** The store's partner (brand) name, under the item's name. */
val BaseItem.subtitle: String
    get() = storePartner

fun MapItemAddress.fullAddress(): String = fullAddress

/** The icon of an open store on the car display. */
val BaseMapIcons.defaultIcon: Int
    get() = openAutoIcon
