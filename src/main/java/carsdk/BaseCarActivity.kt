package carsdk

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.ViewGroup
import android.widget.FrameLayout
import carcore.CarComponentOwner
import com.google.android.apps.auto.sdk.CarActivity
import com.google.android.apps.auto.sdk.CarUiController
import com.google.android.apps.auto.sdk.MenuAdapter
import com.google.android.apps.auto.sdk.MenuController
import com.google.android.apps.auto.sdk.StatusBarController
import com.zaldetra.cart.R
import app.di2.FuelShellInjector
import app.fuel.FuelComponent
import com.zaldetra.cart.velmetro.shell.CarFuelFragment

/**
 * HomeCarActivity extends it: the project's base for a car
 * activity on the Android Auto SDK's CarActivity. It gives the screen a content container (id
 * contentContainer) to inflate into and add fragments to, the SDK host (host), and the car's menu
 * and status bar controllers under the names HomeCarActivity uses (carUi).
 */
open class BaseCarActivity : CarActivity(), FuelComponent {

    /** The SDK activity that hosts the car screen. */
    val host: CarActivity
        get() = this

    /** The view the car screen inflates its layout into. */
    lateinit var contentContainer: ViewGroup
        private set

    val carUi: CarUi by lazy { CarUi(carUiController) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentContainer = FrameLayout(this).apply { id = R.id.contentContainer }
        setContentView(contentContainer)
    }

    /**
     * The screen injector the hosted fragments look up (app.packageinfo.FragmentInjector finds it
     * by this name): the car component's, when the activity keeps one.
     */
    fun getInjector(): Any? = (this as? CarComponentOwner)?.carComponent()?.injector

    /**
     * The fuel injector the car's fuel screens ask their activity for (TypeOfFuelCarFragment,
     * FuelAmountCarFragment, SupplyCarFragment, CarSuccessFailFragment cast it to FuelComponent):
     * the running car fuel flow's, CarFuelFragment's.
     */
    override fun getFuelStore(): FuelShellInjector {
        fun find(manager: androidx.fragment.app.FragmentManager): CarFuelFragment? =
            manager.fragments.firstNotNullOfOrNull { it as? CarFuelFragment ?: find(it.childFragmentManager) }
        return checkNotNull(find(supportFragmentManager)) { "no car fuel flow is running" }.fuelStore
    }

    /** The car UI controllers: the head unit's menu and its status bar. */
    class CarUi(controller: CarUiController) {
        val menuControl = MenuControl(controller.menuController)
        val statusBarControl = StatusBarControl(controller.statusBarController)
    }

    class MenuControl(private val controller: MenuController) {
        /** Menu events from the car arrive on the main thread. */
        val handler = Handler(Looper.getMainLooper())

        var rootMenuAdapter: MenuAdapter?
            get() = controller.rootMenuAdapter
            set(value) = controller.setRootMenuAdapter(value)

        /** Menu state kept from an earlier adapter, handed to the next one that is installed. */
        var savedState: Bundle? = null

        var callbacks: MenuCallbacks? = null

        val service = MenuService()

        /** Relays the car's menu events to the root adapter, on the handler's thread. */
        inner class MenuCallbacks(private val handler: Handler) {
            fun onItemClicked(position: Int) {
                handler.post { controller.performItemClick(position) }
            }

            fun onMenuShown() {
                handler.post { controller.showMenu() }
            }

            fun onMenuHidden() {
                handler.post { controller.hideMenu() }
            }
        }

        inner class MenuService {
            private var registered: MenuCallbacks? = null

            @Throws(RemoteException::class)
            fun setCallbacks(callbacks: MenuCallbacks) {
                registered = callbacks
            }
        }
    }

    class StatusBarControl(private val controller: StatusBarController) {
        val service = StatusBarService()

        inner class StatusBarService {
            /** Forces the day style (the SDK's force-day value). */
            @Throws(RemoteException::class)
            fun setDayStyle() = controller.setDayNightStyle(FORCE_DAY)
        }

        private companion object {
            const val FORCE_DAY = 3
        }
    }
}
