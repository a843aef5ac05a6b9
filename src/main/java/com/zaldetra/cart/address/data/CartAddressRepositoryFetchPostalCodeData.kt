/*
 * Looks up a postal code through the repository's cepApi and emits the converted address into the
 * caller's flow.
 */
package com.zaldetra.cart.address.data

import app.address.PostalAddress
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PostalAddress>.fetchPostalCodeData(repository: CartAddressRepository, postalCode: String) {
    val postalCodeRemote = repository.cepApi.fetchAddress(postalCode)
    emit(postalCodeRemote.toModel())
}
