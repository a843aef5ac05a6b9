package app.carmenu

import android.net.Uri

/**
 * Used by its callers (the car check-in screen's map effect,
 * the dealer details' map button): the car host that opens a map or navigation app on a geo uri.
 * Screens hosted elsewhere leave the uri unopened.
 */
interface NavigationHost {
    fun openUri(uri: Uri)
}
