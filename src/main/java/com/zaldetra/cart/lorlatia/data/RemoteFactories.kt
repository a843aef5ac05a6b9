package com.zaldetra.cart.lorlatia.data

import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum

/*
 * Kotlin call forms (named arguments, the same defaults as the Java classes' mask constructors)
 * of the garage bodies and registration this package builds.
 */

internal fun CarRegistrationRemote(
    nickname: String = "",
    plate: String = "",
    renavam: String = "",
    state: String = "",
    chassis: String = "",
) = app.garage.remote.CarRegistrationRemote(nickname, plate, renavam, state, chassis)

internal fun CarUpdateRemote(plate: String, renavam: String, state: String) =
    app.garage.remote.CarUpdateRemote(plate, renavam, state)

internal fun CarRegistration(
    licensePlate: String = "",
    state: StatesEnum = StatesEnum.UNKNOWN,
    renavam: String = "",
    nickname: String = "",
    id: String = "",
    chassis: String = "",
) = com.zaldetra.cart.garage.CarRegistration(licensePlate, state, renavam, nickname, id, chassis)
