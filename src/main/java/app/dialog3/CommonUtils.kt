/*
 * Gives Java callers one static call that hands a NavController and its directions to the
 * navigateIfDestinationExists extension and returns its result.
 */
package app.dialog3

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.navigateIfDestinationExists

/** HomeActivity's way to navigation.navigateIfDestinationExists. */
object CommonUtils {
    @JvmStatic
    fun navigateIfDestinationExists(navController: NavController, directions: NavDirections) =
        navController.navigateIfDestinationExists(directions)
}
