package com.zaldetra.cart.lorlatia.model

import java.util.Calendar

/**
 * Kotlin callers' named-argument copy of [DealerUiModel] (a Java class since decompiling): the
 * chosen time slot, date and hour; every other field keeps this model's value.
 */
fun DealerUiModel.copy(
    timeSlot: Int = this.timeSlot,
    date: Calendar = this.date,
    hour: String = this.hour,
): DealerUiModel = DealerUiModel(
    timeSlot, date, hour, dealerType, dealerCode, vehicle, km, city, mvsCode, dealerDetails, dealerPhone, drs,
    serviceName, recall
)
