package navigation

import android.net.Uri
import androidx.navigation.NavController

/** Used by its callers: follows a deep link when the graph has a destination for it. */
fun NavController.setUriSafely(uri: Uri?) {
    if (uri != null) {
        try {
            navigate(uri)
        } catch (_: IllegalArgumentException) {
        }
    }
}

