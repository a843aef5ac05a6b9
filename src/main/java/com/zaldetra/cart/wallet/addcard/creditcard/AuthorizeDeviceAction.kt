/*
 * Starts device payment authorization on the view model's service, passing a generator that yields
 * random UUID request ids and a CreditCardResultHandler that receives the result along with the
 * saveCard and isRetry flags.
 */
package com.zaldetra.cart.wallet.addcard.creditcard

import app.identity.IdGeneratorBase
import java.util.UUID

internal class AuthorizeDeviceAction(
    private val viewModel: CreditCardViewModel,
    private val saveCard: Boolean,
    private val isRetry: Boolean
) {
    suspend fun invoke() {
        viewModel.paymentAuthorizationService.authorize(
            // Each authorization request gets a fresh random id
            requestIdGenerator = object : IdGeneratorBase() {
                override fun generateId(): String {
                    return UUID.randomUUID().toString()
                }
            }, resultListener = CreditCardResultHandler(viewModel, saveCard, isRetry)
        )
    }
}
