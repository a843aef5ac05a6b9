package permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/*
 * The voice order's permission checks (the car recorder runs them before recording): the
 * microphone, and the location the order is placed from.
 */

fun Fragment.hasAudioPermission(): Boolean = granted(Manifest.permission.RECORD_AUDIO)

/** Precise or approximate location while the app is in use. */
fun Fragment.hasLocationForegroundPermission(): Boolean =
    granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)

private fun Fragment.granted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
