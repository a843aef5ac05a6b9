package tagpayment

/**
 * The card and payment attempt a payment failure screen shows (ScreenCallback case 28,
 * DordaRelPaymentFailureFragment): no card, or the card loaded with its [CardLoaded.lastDigits],
 * [CardLoaded.holderName] and brand icon [CardLoaded.brandIcon]; Started when a payment attempt
 * begins and Completed when it has ended.
 */
sealed class CreditCardState {
    object NoCard : CreditCardState()

    data class CardLoaded(val lastDigits: String, val holderName: String, val brandIcon: Int) : CreditCardState()

    object Started : CreditCardState()

    object Completed : CreditCardState()
}
