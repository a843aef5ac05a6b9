package ui

import android.view.View
import androidx.fragment.app.Fragment
import com.zaldetra.cart.R

/** Hides the hosting activity's bottom navigation bar (HomeActivity's bottom_nav), if it has one. */
fun Fragment.hideBottomNavigationView() {
    activity?.findViewById<View>(R.id.bottom_nav)?.visibility = View.GONE
}
