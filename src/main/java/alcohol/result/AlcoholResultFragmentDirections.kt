package alcohol.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.R

/** The ways out of the calculator's result (alcohol_nav_graph). */
class AlcoholResultFragmentDirections private constructor() {
    companion object {
        /** Compare again. */
        fun actionAlcoholResultFragmentToSelectVehicleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_alcoholResultFragment_to_selectVehicleFragment)

        /** Find a station to fuel at. */
        fun actionAlcoholResultFragmentToResellerDiscoveryFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_alcoholResultFragment_to_resellerDiscoveryFlow)
    }
}
