package failcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.bravolio.failnav.FromFailCardPaymentToDashboardAction
import com.zaldetra.cart.toll.R

/** Where the failed card payment screen goes: add another card, or back to the dashboard. */
class BravoLioFailCardPaymentFragmentDirections private constructor() {
    companion object {
        fun actionBravoLioFailCardPaymentFragmentToBravoLioAddCardNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bravoLioFailCardPaymentFragment_to_bravoLioAddCardNavGraph)

        fun globalActionToDashboard(): NavDirections = FromFailCardPaymentToDashboardAction()
    }
}
