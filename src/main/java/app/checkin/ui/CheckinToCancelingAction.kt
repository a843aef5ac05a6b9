/*
 * A navigation action that carries an OrderResumeView from the check-in screen to the
 * order-canceling screen. actionId names the route, and arguments packs the order under the key
 * "orderResumeCanceling", which the receiving side must read with that same key. Equality and
 * hashing depend only on the carried order, so two actions for equal orders compare equal.
 */
package app.checkin.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import java.io.Serializable

public class CheckinToCancelingAction(
    public val orderResumeCanceling: OrderResumeView,
) : NavDirections {

    override val actionId: Int
        get() = R.id.from_checkin_fragment_to_order_canceling_fragment_nav_action

    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // The check is on the class, not the instance, so every call takes the same branch;
            // Parcelable is tried first, so a class implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(OrderResumeView::class.java)) {
                result.putParcelable("orderResumeCanceling", orderResumeCanceling as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderResumeView::class.java)) {
                result.putSerializable("orderResumeCanceling", orderResumeCanceling as Serializable)
            } else {
                // This is reached only if OrderResumeView implements neither interface, and it
                // throws when arguments is read, not when the action is built.
                throw UnsupportedOperationException("${OrderResumeView::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CheckinToCancelingAction) return false

        if (orderResumeCanceling != other.orderResumeCanceling) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderResumeCanceling.hashCode()
        return result
    }

    override fun toString(): String =
        "FromCheckinFragmentToOrderCancelingFragment(orderResumeCanceling=$orderResumeCanceling)"
}
