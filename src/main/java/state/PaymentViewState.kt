package state

/**
 * One class under several package names (state, paymentstate,
 * app.dordarel.state), used by the DordaRel tag purchase: its screen (DordaRelPaymentFragment:
 * the card shown, or none; the order placed; an error) and its view model (the card refusals the
 * back end answers with codes 1 to 3, and any other failure).
 */
sealed class PaymentViewState {
    /** The card the purchase is charged to, with the purchase date. */
    data class Loaded(val date: String, val brandResourceId: Int, val lastFourDigits: String) : PaymentViewState()

    /** No saved card data; the purchase still goes ahead. */
    object Empty : PaymentViewState()

    /** The tag order was placed; [amount] is what the order returned. */
    data class Success(val amount: Int) : PaymentViewState()

    /** The purchase failed (the refusals below are failures too: the screen shows the result). */
    open class Error internal constructor() : PaymentViewState() {
        companion object INSTANCE : Error()
    }

    /** The card was declined (back end code 1). */
    object Declined : Error()

    /** The card is blocked (back end code 2). */
    object Blocked : Error()

    /** The payment may be tried again (back end code 3). */
    object Retry : Error()

    /** Any other failure. */
    object GenericError : Error()
}
