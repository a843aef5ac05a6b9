package app.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Closes the dialog shown in the manager under the tag, if there is one (the car recorder's close button). */
fun dismissDialog(fragmentManager: FragmentManager, tag: String) {
    (fragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
}
