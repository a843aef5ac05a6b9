/*
 * Cold flow that calls the API on each collection and emits one mapped domain result.
 */
package com.zaldetra.cart.legal.aldavo.debits.settled.domain.data.repository

import kotlinx.coroutines.flow.flow

fun RenneRenRepositoryImpl.findProtocolDetail(lookupKey: String) = flow {
    emit(fineApi.getPaymentById(lookupKey).toDomain())
}
