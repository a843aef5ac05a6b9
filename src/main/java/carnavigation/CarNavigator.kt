package carnavigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dealer.DealerNavigator
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen

/**
 * DashboardCarFragment navigates through it: the car's screen
 * navigator as the car dashboard uses it, on top of the DealerNavigator calls every car flow has.
 * The car's nav host (HomeCarNavHostFragment's HomeCarNavigator) implements it: it places a screen
 * in the car's screen container (replaceFragment) and opens the toll and electric charge screens;
 * the rest is built from those and from the DealerNavigator calls.
 */
interface CarNavigator : DealerNavigator {

    /** Shows the screen in the car's screen container, on the back stack under its class name. */
    fun replaceFragment(fragment: Fragment)

    /** The fuel screen the fuel flow opens on when the caller names none. */
    fun defaultVelmetroScreen(): VelmetroInitialScreen = VelmetroInitialScreen.FUEL_MAP

    /** The food order flow (the cart host), with the caller's arguments (e.g. restaurantId). */
    fun navigateWithBundle(bundle: Bundle? = null) = navigateWithBundle(bundle, false)

    /** The fuel flow, on the given screen (else the default one) for the partner named. */
    fun navigateToVelmetro(initialScreen: VelmetroInitialScreen?, partnerType: String) =
        openVelmetroScreen(initialScreen ?: defaultVelmetroScreen(), partnerType)

    /** The toll home on the car (the toll tag screens). */
    fun navigateToToll()

    /** The map of electric charge stations on the car. */
    fun navigateToElectricCharge()

    /** The dealer flow of that type (my dealer, service scheduling), with no arguments. */
    fun navigateToDealer(dealerFlowType: DealerFlowType) = openDealerFlow(dealerFlowType, null, false)

    /**
     * An alert with one button: the button text and action are the primary ones. A null
     * secondary text leaves the second button out.
     */
    fun showCarAlert(
        title: String,
        description: String,
        primaryButtonText: String,
        secondaryButtonText: String? = null,
        onPrimary: () -> Unit = {},
        type: CarAlertFragment.Type,
    ) = showCarAlert(title, description, primaryButtonText, secondaryButtonText ?: "", onPrimary, {}, type)
}
