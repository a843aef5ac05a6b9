package com.zaldetra.cart.food.foodcore.order.checkout.car

import app.payment.card.CreditCardRepository
import cart.payment.creditcard.CreditCard2
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.location.CartLocationProvider

/*
 * Used by CarProcessingPaymentViewModel, which names these
 * types without an import. The home graph hands it the app's location provider and the wallet's
 * default-card repository (CartComponent: locationProvider(), sessionManager()).
 */
typealias LocationService = CartLocationProvider

typealias CreditCardService = CreditCardRepository

/** The card the car checkout shows: the wallet's default card, or null when none is saved. */
fun CreditCardRepository.getCreditCard(): CreditCard2? = getDefaultCard()

/** What the car checkout shows: the order created, or the payment refused. */
sealed class CarProcessingPaymentUiState {
    class CreatedState(val orderResumeView: OrderResumeView) : CarProcessingPaymentUiState()

    class UnauthorizedState(val orderResumeView: OrderResumeView? = null) : CarProcessingPaymentUiState()

    // The fragment's other states, which leave the screen unchanged.
    object LoadingState : CarProcessingPaymentUiState()

    object FailedState : CarProcessingPaymentUiState()

    object IdleState : CarProcessingPaymentUiState()
}
