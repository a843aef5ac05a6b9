/*
 * Adapts the plate API to the AuthApi contract, so authenticate performs a tag-and-plate
 * availability check and converts the response with toTagAvailability.
 */
package com.zaldetra.cart.toll.bravolio.signup.tagNumber.data

import app.auth.api.AuthApi
import tag.domain.TagAvailability
import plate.BravoLioPlateApi

class BravoLioTagRemoteService(private val tagApi: BravoLioPlateApi) :
    AuthApi {
    override suspend fun authenticate(tag: String?, plate: String?): TagAvailability {
        return tagApi.checkTagAvailability(tag, plate).toTagAvailability()
    }
}
