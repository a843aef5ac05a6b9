package com.zaldetra.cart.lorlatia.model

import com.zaldetra.cart.garage.Car

/**
 * The car lists' named-argument copy of [Car] (a Java class since decompiling), used to toggle a
 * car's check mark: every field not named keeps this car's value.
 */
fun Car.copy(
    isChecked: Boolean = this.isChecked,
    mvs: String? = this.mvs,
): Car = Car(
    id, plate, state, renavam, nickname, name, createdAt, isChecked, carStatus, androidAppUrl, modelYear, carModel,
    mvs, chassis, images, carRecallInfo
)
