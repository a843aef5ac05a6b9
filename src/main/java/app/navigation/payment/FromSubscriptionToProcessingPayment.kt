/*
 * Defines the navigation action to the payment-processing destination, passing the card's last
 * number as a string, a card brand as an integer, and a Subscription. arguments returns a new
 * Bundle, keyed by the property names, on each read.
 */
package app.navigation.payment

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import java.io.Serializable
import androidx.navigation.NavDirections

data class FromSubscriptionToProcessingPayment(
    val lastCardNumber: String,
    val cardBrand: Int,
    val subscription: Subscription
) : NavDirections {
    override val actionId: Int get() = R.id.fromSubscriptionToProcessingPayment
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("lastCardNumber", this.lastCardNumber)
        result.putInt("cardBrand", this.cardBrand)
        // Subscription is stored as a parcelable if its class implements Parcelable, otherwise as
        // a serializable. A class that implements neither makes arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(Subscription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
