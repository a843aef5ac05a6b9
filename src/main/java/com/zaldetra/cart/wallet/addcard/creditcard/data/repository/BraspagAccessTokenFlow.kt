/*
 * Fetches a Braspag access token inside a cold flow, maps it to the domain model and emits it
 * once; request errors reach the collector.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.data.repository

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.BraspagAccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun AddCreditCardRepositoryImpl.getBraspagAccessTokenFlow(): Flow<BraspagAccessToken> = flow {
    val response = remoteDataSource.getBraspagAccessToken().toDomain()
    emit(response)
}
