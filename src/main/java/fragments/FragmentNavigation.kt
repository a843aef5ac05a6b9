package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Fragment helpers of the car's link handlers. */
object FragmentNavigation {
    /** Shows fragment in the car host's screen container (HomeCarNavHostFragment's) under tag, on the back stack. */
    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String) {
        fragmentManager.beginTransaction().replace(com.zaldetra.cart.mobile.R.id.fragment_container, fragment, tag).addToBackStack(tag).commit()
    }
}
