package screens

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView

/** One-off events of the payment processing screen's wallet flow. */
sealed class ProcessingEvent {
    /** A card came back but there is no checkout to put it in. */
    object CheckoutMissing : ProcessingEvent()

    /** The checkout changed (a new card) and is shown again. */
    class ShowCheckout(@JvmField val checkout: PaymentCheckoutView) : ProcessingEvent()
}
