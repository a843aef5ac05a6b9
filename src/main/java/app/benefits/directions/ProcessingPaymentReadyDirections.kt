package app.benefits.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.subscription.domain.Subscription

/**
 * From the benefits processing payment screen when the subscription went through: to the success screen, with the card and the
 * subscription the result screen shows.
 */
data class ProcessingPaymentReadyDirections(
    val lastCardNumber: String,
    val cardBrand: Int,
    val subscription: Subscription,
) : NavDirections {
    override val actionId: Int get() = R.id.fromProcessingPaymentToSuccessPayment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("lastCardNumber", lastCardNumber)
            putInt("cardBrand", cardBrand)
            putParcelable("subscription", subscription)
        }
}
