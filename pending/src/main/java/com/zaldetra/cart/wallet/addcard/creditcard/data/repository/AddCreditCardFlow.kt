package com.zaldetra.cart.wallet.addcard.creditcard.data.repository

import com.zaldetra.cart.error.CreditCardUnableToAddException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard
import data.creditcard.remote.RegisterCreditCardRequest
import kotlinx.coroutines.flow.flow
import mappers.asZapayRequest

internal fun AddCreditCardRepositoryImpl.addCreditCardFlow(
    request: RegisterCreditCardRequest,
    retryOnFailure: Boolean,
    creditCard: RegisterCreditCard,
) = flow {
    var response: RegisteredCreditCard? = null
    try {
        response = remoteDataSource.registerCreditCard(request).toDomain()
    } catch (exception: CartDetailedHttpError) {
        // Only error code "2" with retryOnFailure set is swallowed. Any other error ends the flow
        // before the second registration.
        if (exception.httpError?.errorCode == "2"
            && retryOnFailure
        ) {
            response = null
        } else {
            throw exception
        }
    }
    // The second registration always runs; its failure only propagates when retryOnFailure is set
    try {
        val aldavoRequest = creditCard.asZapayRequest()
        // A successful second call replaces any response from the first call.
        response = remoteDataSource.registerAldavoCreditCard(aldavoRequest).toDomain()
    } catch (exception: Throwable) {
        // Without retryOnFailure the failure is ignored, and the first response is kept.
        if (retryOnFailure) {
            throw exception
        }
    }
    if (response == null) {
        throw CreditCardUnableToAddException.instance
    } else {
        this.emit(response)
    }
}
