/*
 * Looks up a vehicle by its normalized plate through fineApi and emits one CarRegistration,
 * turning the remote uf field into a state with StatesEnum.findByName.
 */
package com.zaldetra.cart.lorlatia.data

import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GarageCmdRepositoryImpl.findCarByPlate(plate: String): Flow<CarRegistration> {
    return flow {
        // Falls back to a registration holding only the plate when the lookup fails
        val car = try {
            val apiCall = fineApi.getVehicleByPlate(normalizePlate(plate))
            // Both branches set the same fixed nickname literal, whatever the lookup returns.
            CarRegistration(
                licensePlate = apiCall.licensePlate,
                state = StatesEnum.Companion.findByName(apiCall.uf),
                renavam = apiCall.renavam,
                nickname = "apelido",
            )
        } catch (error: Throwable) {
            CarRegistration(
                licensePlate = normalizePlate(plate),
                nickname = "apelido",
            )
        }
        // emit sits outside the try, so errors thrown downstream are not turned into the fallback.
        emit(car)
    }
}
