package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the current destination has the action; otherwise does nothing. */
fun NavController.navigateIfDestinationExists(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

@JvmName("navigateIfDestinationExistsOn")
fun navigateIfDestinationExists(navController: NavController, directions: NavDirections) =
    navController.navigateIfDestinationExists(directions)
