package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView

/** The payment processing screen's actions in food_core_graph (what safe-args would generate for them). */
object ProcessingPaymentFragmentDirections {

    /** To check-in, which reads these as OrderCheckinFragmentArgs (restaurantId, orderResume). */
    fun fromProcessingPaymentToCheckin(restaurantId: String, orderResumeView: OrderResumeView): NavDirections =
        Action(R.id.from_processing_payment_to_checkin, bundleOf("restaurantId" to restaurantId, "orderResume" to orderResumeView))

    fun fromProcessingPaymentToRestaurantHome(restaurantId: String, position: Int): NavDirections =
        Action(R.id.from_processing_payment_to_restaurant_home, bundleOf("restaurantId" to restaurantId, "position" to position))

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
