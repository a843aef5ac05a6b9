/*
 * Each collection calls the API again and emits its single result mapped to the domain model.
 */
package com.zaldetra.cart.legal.aldavo.debits.settled.domain.data.repository

import kotlinx.coroutines.flow.flow

fun RenneRenRepositoryImpl.resendReceipt(lookupKey: String) = flow {
    emit(fineApi.resendReceipt(lookupKey).toDomain())
}
