/*
 * States of the portability payment screen: details when the screen starts and once loaded,
 * success with date and method, failure with date and error code, and the data-free NoCard and
 * NoConnectivity.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.interaction

import model.PaymentDetails

/** The portability payment screen. */
sealed class TalneVoPaymentState {
    data class ScreenInit(val details: PaymentDetails) : TalneVoPaymentState()
    data class ScreenLoaded(val details: PaymentDetails) : TalneVoPaymentState()
    data class ScreenSuccess(val currentDate: String, val paymentMethod: String) : TalneVoPaymentState()
    data class ScreenFailure(val currentDate: String, val errorCode: String) : TalneVoPaymentState()
    object NoCard : TalneVoPaymentState()
    object NoConnectivity : TalneVoPaymentState()
}
