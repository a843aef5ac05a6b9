package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Used by its caller (the installment dialog's view model
 * owner): a nav host, read for the fragment it shows now.
 */
class CurrentNavHost(val host: NavHostFragment) {
    /** The destination fragment the host shows now, or null when it shows none. */
    val currentFragment: Fragment?
        get() = host.childFragmentManager.primaryNavigationFragment
}
