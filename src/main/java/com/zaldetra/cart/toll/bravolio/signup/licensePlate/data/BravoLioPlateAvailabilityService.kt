package com.zaldetra.cart.toll.bravolio.signup.licensePlate.data

import app.garage.remote.CarRegistrationRemote
import cart.garage.RegisteredCarStatus
import cart.garage.CarApi
import plate.LicensePlateChangeRequestBody
import repository.ServiceRepository
import plate.BravoLioPlateApi

/**
 * Plate changes go through api, while availability lookups go through client's addCar, so every
 * lookup sends a registration request.
 */
class BravoLioPlateAvailabilityService(
    private val api: BravoLioPlateApi, private val client: CarApi
) : ServiceRepository {
    override suspend fun execute(requestBody: LicensePlateChangeRequestBody) = api.execute(requestBody)

    // Availability is checked by registering the plate with a fixed nickname and category and empty chassi/renavan.
    override suspend fun lookup(query: String): RegisteredCarStatus {
        // nickname, plate, renavam, state, chassis
        return client.addCar(CarRegistrationRemote("apelido", query, "", "", "")).toCarResponse()
    }
}
