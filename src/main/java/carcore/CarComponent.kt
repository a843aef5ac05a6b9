package carcore

import androidx.fragment.app.FragmentActivity
import app.di.modules.FragmentInjector
import com.zaldetra.cart.mobile.auto.ApplicationActivity
import com.zaldetra.cart.mobile.auto.HomeCarActivity

/**
 * Missing from the first commit (HomeCarActivity names it): the car activity's injection graph.
 * It is the same activity component the phone home builds (app.di.modules.CartComponent, through
 * ApplicationActivity), kept by the car activity so that its screens (HomeCarNavHostFragment,
 * DashboardCarFragment) are injected from it too.
 */
class CarComponent private constructor(override val injector: FragmentInjector) : ScreenInjectorHolder {

    fun inject(activity: HomeCarActivity) = injector.injectHomeCar(activity)

    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity): CarComponent =
            CarComponent(ApplicationActivity.injector.fragment(activity))
    }
}
