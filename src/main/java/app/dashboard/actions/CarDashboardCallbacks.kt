package app.dashboard.actions

import app.car.CarFragments
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment

/**
 * The car toll dashboard's alert buttons other than retry; kind 0 (the failed-load alert's
 * secondary button) leaves the dashboard.
 */
class CarDashboardCallbacks(private val fragment: CarDashboardFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> CarFragments.alertPresenter(fragment).goBack()
        }
    }
}
