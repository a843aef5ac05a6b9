package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Fragment helpers of the car's link handlers. */
object FragmentNavigation {
    /** Shows fragment over the activity's content under tag, on the back stack. */
    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String) {
        fragmentManager.beginTransaction().replace(android.R.id.content, fragment, tag).addToBackStack(tag).commit()
    }
}
