package com.zaldetra.cart.map.car

import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.MapItemAddress
import com.zaldetra.cart.map.domain.models.PartnerType

// A map item as the car map's details panel reads it.

/** Distance in km; 0.0 when unknown. */
internal val BaseItem.distance: Double
    get() = distanceInKm

internal val BaseItem.formattedDistance: String
    get() = distanceLabel

internal val BaseItem.iconUrl: String
    get() = imageUrl

internal val BaseItem.icons: BaseMapIcons
    get() = mapIcons

internal fun BaseItem.hasPartner(partnerType: PartnerType): Boolean = hasPartnerType(partnerType)

/** The opening hours text, shown as the item's status. */
internal val BaseItem.statusLabel: String
    get() = displayWorkingHours

internal val BaseItem.showStatus: Boolean
    get() = displayWorkingHours.isNotBlank()

/** The store's partner (brand) name, under the item's name. */
internal val BaseItem.subtitle: String
    get() = storePartner

internal fun MapItemAddress.fullAddress(): String = fullAddress

/** The icon of an open store on the car display. */
internal val BaseMapIcons.defaultIcon: Int
    get() = openAutoIcon
