package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum

// Fills a missing state or renavam from the stored car and takes over its id
internal fun CarRegistration.withCar(car: Car): CarRegistration = CarRegistration.copy(
    this,
    if (state != StatesEnum.UNKNOWN) state else car.state,
    renavam.ifBlank { car.renavam },
    car.id
)
