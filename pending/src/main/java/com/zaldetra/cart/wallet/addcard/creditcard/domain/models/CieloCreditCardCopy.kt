package com.zaldetra.cart.wallet.addcard.creditcard.domain.models

/** CieloCreditCard's copy by field name, for Kotlin callers; securityCode is the card's cvv. */
fun CieloCreditCard.copy(
    holderName: String = this.holderName,
    cardNumber: String = this.cardNumber,
    expirationDate: String = this.expirationDate,
    accessToken: String = this.accessToken,
    securityCode: String = this.cvv,
    deviceFingerPrint: String? = this.deviceFingerPrint,
): CieloCreditCard =
    CieloCreditCard.copy(this, holderName, cardNumber, expirationDate, accessToken, securityCode, deviceFingerPrint, 0)
