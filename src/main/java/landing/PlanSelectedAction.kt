package landing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.toll.R

/**
 * Used by its caller (the partner-plan landing page): from the
 * landing page to the details of the plan the user tapped (sem_parar_navigation).
 */
data class PlanSelectedAction(val planId: String) : NavDirections {

    override val actionId: Int
        get() = R.id.fromQuadeRenLandingToPlanDetails

    override val arguments: Bundle
        get() = Bundle().apply { putString("planId", planId) }
}
