package com.zaldetra.cart.address.data

import address.api.CepApi
import app.address.PostalAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Looks an address up by its postal code (CEP) at the location service. */
class AddressRepository(val cepApi: CepApi) {
    fun getAddressByPostalCode(postalCode: String): Flow<PostalAddress> = flow {
        fetchPostalCodeData(this@AddressRepository, postalCode)
    }
}
