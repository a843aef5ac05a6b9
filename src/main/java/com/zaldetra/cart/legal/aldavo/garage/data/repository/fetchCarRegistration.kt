/*
 * Looks up a vehicle by its normalized plate and builds a registration from the returned plate,
 * state and renavam; on any thrown error it falls back to a registration holding only the
 * normalized plate.
 */
package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum.Companion.findByName

internal suspend fun GarageCmdRepositoryImpl.fetchCarRegistration(plate: String) : CarRegistration {
    return try {
        // The response's uf field is turned into a StatesEnum through findByName.
        fineApi.getVehicleByPlate(plate.normalizePlate()).run {
            CarRegistration(
                licensePlate,
                findByName(uf),
                renavam,
                "apelido",
                null,
                null,
                48
            )
        }
    } catch (error: Throwable) {
        // On any failure only the plate is known
        CarRegistration(
            plate.normalizePlate(),
            null,
            null,
            "apelido",
            null,
            null,
            54
        )
    }
}
