package app.car

import androidx.fragment.app.Fragment
import bravolio.home.BravoLioHomeNavigator
import legal.AldavoFlowView

/**
 * Used by the toll car screens' callbacks, which reach their
 * host's navigator (BravoLioHomeFragment) through CarFragments.alertPresenter(fragment).
 */
object CarFragments {

    /** The nearest parent fragment that is a BravoLioHomeNavigator, else the activity. */
    @JvmStatic
    fun alertPresenter(fragment: Fragment): BravoLioHomeNavigator {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is BravoLioHomeNavigator) return parent
            parent = parent.parentFragment
        }
        return fragment.requireActivity() as BravoLioHomeNavigator
    }

    /** The Aldavo car flow host (the nearest parent fragment that is an AldavoFlowView). */
    @JvmStatic
    fun navigator(fragment: Fragment): AldavoFlowView {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is AldavoFlowView) return parent
            parent = parent.parentFragment
        }
        return fragment.requireActivity() as AldavoFlowView
    }
}
