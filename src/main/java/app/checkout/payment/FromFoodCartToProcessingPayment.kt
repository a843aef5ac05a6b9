/*
 * Navigation action that carries one CheckoutPaymentInfo to the payment processing destination.
 * Every read of arguments builds a fresh Bundle and stores the value under "checkoutPaymentInfo".
 */
package app.checkout.payment

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.food.foodcore.order.checkout.models.CheckoutPaymentInfo
import androidx.navigation.NavDirections
import java.io.Serializable

data class FromFoodCartToProcessingPayment(
    val checkoutPaymentInfo: CheckoutPaymentInfo
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_from_food_cart_to_paymentProcessing

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the runtime object, so the branch is
            // fixed for the type. Parcelable wins when the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(CheckoutPaymentInfo::class.java)) {
                result.putParcelable("checkoutPaymentInfo", this.checkoutPaymentInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CheckoutPaymentInfo::class.java)) {
                result.putSerializable(
                    "checkoutPaymentInfo",
                    this.checkoutPaymentInfo as Serializable
                )
            } else {
                // Reached only when CheckoutPaymentInfo implements neither interface; the error
                // surfaces when arguments is read, not when the action is created.
                throw UnsupportedOperationException(
                    CheckoutPaymentInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
