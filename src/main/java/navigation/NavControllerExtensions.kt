package navigation

import android.net.Uri
import androidx.navigation.NavController

/** Missing from the first commit; written from its callers: follows a deep link when the graph has a destination for it. */
fun NavController.setUriSafely(uri: Uri?) {
    if (uri != null) {
        try {
            navigate(uri)
        } catch (_: IllegalArgumentException) {
        }
    }
}

