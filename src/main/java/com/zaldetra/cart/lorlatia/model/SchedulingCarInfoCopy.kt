package com.zaldetra.cart.lorlatia.model

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.GarageDealerMaintenance

/**
 * Kotlin callers' named-argument copy of [SchedulingCarInfo] (a Java class since decompiling): the
 * fields not named keep this info's values.
 */
fun SchedulingCarInfo.copy(
    plate: String = this.plate,
    km: Double = this.km,
    year: Long = this.year,
    car: Car = this.car,
    mvs: String? = this.mvs,
    recallService: GarageDealerMaintenance? = this.recallService,
    selectedService: GarageDealerMaintenance? = this.selectedService,
): SchedulingCarInfo = SchedulingCarInfo(plate, km, year, car, mvs, recallService, selectedService)
