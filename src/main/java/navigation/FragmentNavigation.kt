package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.alert.CarAlertDisplayer
import app.dealer.DealerNavigator
import com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment

/**
 * The car host of a screen as AlertDisplay reaches it: the screen's parent fragment, which shows the
 * car's alerts (app.alert.CarAlertDisplayer).
 */
object FragmentNavigation {
    @JvmStatic
    fun requireCarNavigator(fragment: Fragment): CarAlertDisplayer =
        fragment.parentFragment as? CarAlertDisplayer
            ?: throw IllegalStateException("The parent of $fragment is not a car navigator")

    /** The nav host that holds [fragment]: its nearest NavHostFragment ancestor. */
    @JvmStatic
    fun findNavHost(fragment: Fragment): CurrentNavHost {
        var current: Fragment? = fragment
        while (current != null) {
            if (current is NavHostFragment) return CurrentNavHost(current)
            current = current.parentFragment
        }
        throw IllegalStateException("Fragment $fragment is not inside a NavHostFragment")
    }

    /** The car's navigator: that of the HomeCarNavHostFragment the screen sits in. */
    @JvmStatic
    fun navController(fragment: Fragment): DealerNavigator {
        var current: Fragment? = fragment
        while (current != null) {
            if (current is HomeCarNavHostFragment) return current.getNavigator()
            current = current.parentFragment
        }
        throw IllegalStateException("Fragment $fragment is not inside the car's nav host")
    }
}
