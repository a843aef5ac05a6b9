package com.zaldetra.cart.wallet.addcard.creditcard.data.repository

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CieloCreditCard
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard
import kotlinx.coroutines.flow.Flow

/** Sends the typed card to the gateway, which tokenises it (CieloRepositoryImpl). */
interface CieloRepository {
    fun sendCardDataToCielo(creditCard: CieloCreditCard): Flow<RegisterCreditCard>
}
