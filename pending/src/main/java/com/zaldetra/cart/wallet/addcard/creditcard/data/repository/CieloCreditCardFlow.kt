package com.zaldetra.cart.wallet.addcard.creditcard.data.repository

import com.zaldetra.cart.error.CreditCardCieloResponseInvalidException
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CieloCreditCard
import kotlinx.coroutines.flow.flow
import creditcard.CieloCreditCardResponse as CieloCardAndValidationData

/**
 * Every check runs before failing, so the exception lists every null or blank attribute at once,
 * not just the first.
 */
internal fun CieloRepositoryImpl.sendCreditCardDataToCieloFlow(
    creditCard: CieloCreditCard,
) = flow {
    // The remote call sits inside the flow body, so each collection sends the card data again.
    val responseFromCielo: CieloCardAndValidationData = cieloDataSource.sendCreditCardData(
        holderName = creditCard.holderName,
        cardNumber = creditCard.cardNumber,
        expirationDate = creditCard.expirationDate,
        enableBinQuery = creditCard.enableBinQuery,
        enableVerifyCard = creditCard.enableVerifyCard,
        enableTokenize = creditCard.enableTokenize,
        accessToken = creditCard.accessToken
    )

    // Names of the attributes left null or blank in the Cielo response
    val invalidAttributes = arrayListOf<String>()
    if (responseFromCielo.binQueryReturnCode.isNullOrBlank()) {
        invalidAttributes.add("binQueryReturnCode")
    }
    if (responseFromCielo.binQueryReturnMessage.isNullOrBlank()) {
        invalidAttributes.add("binQueryReturnMessage")
    }
    if (responseFromCielo.brand.isNullOrBlank()) {
        invalidAttributes.add("brand")
    }
    if (responseFromCielo.verifyCardReturnCode.isNullOrBlank()) {
        invalidAttributes.add("verifyCardReturnCode")
    }
    if (responseFromCielo.verifyCardReturnMessage.isNullOrBlank()) {
        invalidAttributes.add("verifyCardReturnMessage")
    }
    if (responseFromCielo.cardBin.isNullOrBlank()) {
        invalidAttributes.add("cardBin")
    }
    if (responseFromCielo.cardLast4Digits.isNullOrBlank()) {
        invalidAttributes.add("cardLast4Digits")
    }
    if (responseFromCielo.cardToken.isNullOrBlank()) {
        invalidAttributes.add("cardToken")
    }
    if (responseFromCielo.cardType.isNullOrBlank()) {
        invalidAttributes.add("cardType")
    }
    if (responseFromCielo.issuer.isNullOrBlank()) {
        invalidAttributes.add("issuer")
    }
    if (responseFromCielo.issuerCode.isNullOrBlank()) {
        invalidAttributes.add("issuerCode")
    }

    // One missing attribute rejects the whole response. For example, a blank brand and issuer give
    // ["brand", "issuer"], in check order.
    if (invalidAttributes.isNotEmpty()) {
        throw CreditCardCieloResponseInvalidException(invalidAttributes)
    }
    else {
        // This runs only when all eleven attributes are non-blank.
        emit(responseFromCielo.toRegisterCreditCard())
    }
}
