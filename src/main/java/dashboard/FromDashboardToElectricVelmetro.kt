package dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.R

/** Dashboard to the electric charging stations, opened on the given tab. */
data class FromDashboardToElectricVelmetro(val initialTab: Int = 0) : NavDirections {
    override val actionId: Int get() = R.id.fromDashboardToElectricVelmetro
    override val arguments: Bundle get() = Bundle().apply { putInt("initialTab", initialTab) }
}
