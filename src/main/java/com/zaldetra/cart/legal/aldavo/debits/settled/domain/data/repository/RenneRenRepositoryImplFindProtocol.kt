/*
 * Cold flow that calls the API on each collection and emits the mapped domain list.
 */
package com.zaldetra.cart.legal.aldavo.debits.settled.domain.data.repository

import kotlinx.coroutines.flow.flow

fun RenneRenRepositoryImpl.findProtocol(lookupKey: String) = flow {
    emit(
        fineApi.getCarPayments(lookupKey)
            .map { it.toDomain() }
    )
}
