package app.benefits.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.subscription.domain.Subscription

/**
 * From the benefits processing payment screen when the payment failed (the view model went back to idle): to the failure screen, with the card and the
 * subscription the result screen shows.
 */
data class ProcessingPaymentIdleDirections(
    val lastCardNumber: String,
    val cardBrand: Int,
    val subscription: Subscription,
) : NavDirections {
    override val actionId: Int get() = R.id.fromProcessingPaymentToFailurePayment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("lastCardNumber", lastCardNumber)
            putInt("cardBrand", cardBrand)
            putParcelable("subscription", subscription)
        }
}
