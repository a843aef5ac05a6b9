package carcore

import androidx.fragment.app.FragmentActivity
import app.di.modules.FragmentInjector
import app.di4.AppComponent
import app.ui.callbacks.InjectedValueProvider
import com.zaldetra.cart.mobile.PulseHelper
import com.zaldetra.cart.mobile.auto.HomeCarActivity

/**
 * Named by HomeCarActivity: the car activity's injection graph.
 * It is the activity component the phone home builds (app.di.modules.CartComponent, through
 * PulseHelper), over the car's graph (InjectedValueProvider case 20: the application's components
 * with the AUTO device type), kept by the car activity so that its screens (HomeCarNavHostFragment,
 * DashboardCarFragment) are injected from it too.
 */
class CarComponent private constructor(override val injector: FragmentInjector) : ScreenInjectorHolder {

    fun inject(activity: HomeCarActivity) = injector.injectHomeCar(activity)

    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity): CarComponent =
            CarComponent(PulseHelper.activityComponentBuilder().activity(activity)
                .component(InjectedValueProvider(20, activity.application).invoke() as AppComponent).build())
    }
}
