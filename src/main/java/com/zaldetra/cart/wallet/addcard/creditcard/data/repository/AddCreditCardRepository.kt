/*
 * Both calls answer through a Flow the caller collects: one registers a card the gateway has
 * already tokenised, and the other fetches the Braspag access token.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.data.repository

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.BraspagAccessToken
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard
import kotlinx.coroutines.flow.Flow

/** Registers a tokenised card with the payment back end (AddCreditCardRepositoryImpl). */
interface AddCreditCardRepository {
    fun addCreditCard(creditCard: RegisterCreditCard, retryOnError: Boolean): Flow<RegisteredCreditCard>

    fun getBraspagAccessToken(): Flow<BraspagAccessToken>
}
