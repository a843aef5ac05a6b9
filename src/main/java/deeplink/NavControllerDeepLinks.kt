package deeplink

import android.net.Uri
import androidx.navigation.NavController

/** Opens the destination of [uri] when the current graph has a deep link for it; otherwise nothing. */
fun NavController.navigateToDeepLink(uri: Uri?) {
    if (uri != null && graph.hasDeepLink(uri)) navigate(uri)
}
