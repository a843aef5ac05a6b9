@file:JvmMultifileClass
@file:JvmName("ContextUtils")

package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.app.ActivityCompat

// Java callers pass every argument and a trailing mask of the defaulted ones; a null there
// stands for the default.
fun copyToClipboard(context: Context?, textToCopy: String, onTextCopied: (() -> Unit)?, mask: Int) {
    val callback: () -> Unit = onTextCopied ?: {}
    copyToClipboard(context, textToCopy, callback)
}

/** Request code of the location permission asked by [requestPermission]. */
const val LOCATION_PERMISSION_REQUEST_CODE = 1001

/** Asks for the fine and coarse location permissions (the car's home asks when fine location is missing). */
fun requestPermission(activity: Activity) {
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        LOCATION_PERMISSION_REQUEST_CODE
    )
}

/** A release (non-debuggable) build talks to the production user pool. */
fun isProductionEnvironment(context: Context): Boolean =
    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0
