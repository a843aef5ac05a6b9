package checkin

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView

/** The check-in screen's actions in the food graphs (what safe-args would generate for them). */
object OrderCheckinFragmentDirections {

    /** To the canceling screen, which reads the order as OrderCancelingFragmentArgs.orderResumeCanceling. */
    fun checkinToCancelingAction(orderResumeCanceling: OrderResumeView): NavDirections =
        CheckinToCancelingAction(orderResumeCanceling)

    fun checkinToRestOrderAction(): NavDirections = ActionOnlyNavDirections(R.id.checkin_to_rest_order_action)

    private data class CheckinToCancelingAction(val orderResumeCanceling: OrderResumeView) : NavDirections {
        override val actionId: Int
            get() = R.id.from_checkin_fragment_to_order_canceling_fragment_nav_action

        override val arguments: Bundle
            get() = bundleOf("orderResumeCanceling" to orderResumeCanceling)
    }
}
