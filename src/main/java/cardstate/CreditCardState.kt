package cardstate

/**
 * Used by DordaRelPaymentFailureFragment: the payment attempt
 * the failure screen is on (first or a retry, from the stored retry count), and whether its
 * loading view is shown.
 */
sealed class CreditCardState {
    object FirstAttempt : CreditCardState()
    object RetryAttempt : CreditCardState()
    data class ChangeLoadingVisibility(val isShown: Boolean) : CreditCardState()
}
