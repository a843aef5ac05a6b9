package navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Missing from the first commit; written from its callers: follows a deep link when the graph has a destination for it. */
fun NavController.setUriSafely(uri: Uri?) {
    if (uri != null) {
        try {
            navigate(uri)
        } catch (_: IllegalArgumentException) {
        }
    }
}

/** Missing from the first commit; written from its callers: navigates only when the current destination has the action. */
fun NavController.navigateIfDestinationExists(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
