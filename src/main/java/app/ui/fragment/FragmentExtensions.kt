/*
 * Fragment helpers for handling back presses, hiding the soft keyboard and finding a
 * NavController. Both back-press helpers register an enabled callback tied to viewLifecycleOwner.
 * That means they need the fragment's view to exist, and the callback is removed when that view is
 * destroyed.
 */
package app.ui.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

fun Fragment.blockBackPress() {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // no-op
        }
    }

    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
}

fun Fragment.navigateUpOnBackPress() {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With no controller, the press is consumed and nothing happens.
            navController?.navigateUp()
        }
    }

    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
}

fun Fragment.hideKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
}

/**
 * The controller is looked up from the grandparent fragment, so this is null when there is no
 * grandparent.
 */
inline val Fragment.navController: NavController? get() = this.parentFragment?.parentFragment?.findNavController()
