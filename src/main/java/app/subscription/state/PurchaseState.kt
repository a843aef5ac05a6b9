package app.subscription.state

/**
 * The card a benefits subscription is paid with: the user's default card, or none.
 */
sealed class PurchaseState {
    data class CreditCardLoaded(val lastFourDigits: String, val brandResourceId: Int) : PurchaseState()

    object NoCard : PurchaseState()
}
