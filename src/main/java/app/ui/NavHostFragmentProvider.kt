/*
 * Function object that, when invoked, fetches the NavHostFragment from a fragment's child
 * container, used as a lazy initializer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

class NavHostFragmentProvider(val fragment: Fragment, val containerId: Int) : () -> NavHostFragment {

    override fun invoke(): NavHostFragment {
        return fragment.childFragmentManager.findFragmentById(containerId) as NavHostFragment
    }
}
