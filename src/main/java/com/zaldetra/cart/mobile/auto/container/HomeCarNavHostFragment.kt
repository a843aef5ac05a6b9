package com.zaldetra.cart.mobile.auto.container

import analytics.MixPanelAnalytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen
import com.zaldetra.cart.mobile.auto.container.interaction.HomeCarNavHostState
import app.di4.ViewModelFactory
import injection.requireHomeInjector
import javax.inject.Inject
import app.creditcard2.CreditCardViewModel
import app.dealer.DealerNavigator
import car.food.navigation.CarOrderFlowFragment
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener
import navigation.NavigationCallback
import notification.CarNotificationNavigator

class HomeCarNavHostFragment : Fragment(R.layout.main_fragment), ToggleListener {

    lateinit var navigator: HomeCarNavigator

    @Inject
    lateinit var factory: ViewModelFactory

    val viewModelLazy: CreditCardViewModel by viewModels { factory }

    private var observer : BooleanToggle? = null

    var initialScreen: VelmetroInitialScreen = VelmetroInitialScreen.FUEL_MAP

    override fun onChanged(observer: BooleanToggle) {
        this.observer = observer
        observer.checked = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so factory is set before viewModelLazy is first read; the
        // viewModels lambda reads factory only at that point.
        requireHomeInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // navigator is lateinit; reading it through handleIntent or getNavigator before this line
        // throws.
        navigator = HomeCarNavigator(this)
        // With null extras every flag check is false, so this only runs the user-requirement
        // check, once.
        handleIntent(null)
        val navHostStateObserver = Observer<HomeCarNavHostState> { handleNavHostState(it) }
        // Tied to the view lifecycle, so delivery stops when the view is destroyed and a recreated
        // view gets a fresh observer.
        viewModelLazy.navHostStateLiveData.observe(viewLifecycleOwner, navHostStateObserver)
    }

    fun checkUserRequirements() {
        viewModelLazy.checkUserRequirements()
    }

    fun handleIntent(extras: Intent?) {
        if (parentFragmentManager.backStackEntryCount == 0) checkUserRequirements()
        // Extras values are untyped here, so only a stored Boolean true counts; a missing key or a
        // String "true" falls through to the next branch.
        val isOrderNotification =
            (extras?.extras?.get("IS_ORDER_NOTIFICATION") ?: false) == true
        if (isOrderNotification) {
            val fragmentArguments: Bundle? = extras?.extras
            val activity = navigator.getHomeActivity()

            activity?.let { MixPanelAnalytics.trackNotificationSelected(it) }
            // The notification extras are handed to the order flow unchanged as its arguments.
            val fragment = CarOrderFlowFragment().apply { arguments = fragmentArguments }
            navigator.replaceFragment(fragment)
        } else if ((extras?.extras?.get("IS_FUEL_STATION_NOTIFICATION") ?: false) == true) {
            getNavigator().openVelmetroScreen(initialScreen, "SHELL")
        } else if (extras?.extras?.getBoolean("IS_CAR_FIREBASE_NOTIFICATION", false) == true) {
            CarNotificationNavigator.of(activity)?.open(childFragmentManager, extras?.extras?.getString("CAR_NOTIFICATION_PATH").orEmpty())
        } else if (parentFragmentManager.backStackEntryCount != 0) {
            // with an empty back stack the check already ran above
            checkUserRequirements()
        }
    }

    fun getNavigator(): DealerNavigator = navigator

    private fun handleNavHostState(navHostState: HomeCarNavHostState) {
        // the merged observer's case for this host (login / card warning, dashboard, running)
        app.ui.callbacks2.LambdaAction(15, this).invoke(navHostState)
    }

    /**
     * The back-press callback the navigator hands to each screen it shows (HomeCarNavigator reads
     * it); none is set unless the host's owner installs one.
     */
    @JvmField
    var navigationCallback: NavigationCallback? = null

    /** Goes back one screen in the car's screen container, if there is one to go back to. */
    fun navigateUp() {
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack()
    }
}
