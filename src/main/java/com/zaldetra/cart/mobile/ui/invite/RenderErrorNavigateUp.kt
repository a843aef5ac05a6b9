/*
 * Navigates up from an InviteFriendsFragment when run as a no-argument function, choosing the
 * navigation controller by the state of the fragment's back stack.
 */
package com.zaldetra.cart.mobile.ui.invite

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ui.findParentNavController

class RenderErrorNavigateUp(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {

    override fun invoke() {
        // A receiver that is null or of another type makes this cast throw.
        val fragment = receiver as InviteFriendsFragment

        with(fragment) {
            val childFragmentManager: FragmentManager = fragment.parentFragmentManager

            // With an empty back stack the parent's controller is used, and navigateUp is skipped
            // when it is null; otherwise the fragment's own controller navigates up.
            val navController: NavController? = if (childFragmentManager.backStackEntryCount == 0) {
                fragment.findParentNavController()
            } else {
                findNavController()
            }

            navController?.navigateUp()
        }
    }
}
