/*
 * Permission and GPS helpers for fragments and contexts. The permission checks compare
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED. requestLocationPermissionAndGPS
 * either reports the GPS state at once or shows a warning sheet whose button starts the request
 * through PermissionSheetCallback.
 */
@file:JvmName("LocationPermissionUtils")

package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.isGpsEnabled
import com.zaldetra.cart.components.CartWarning
import timber.log.Timber

fun Fragment.isFineLocationGranted() = requireContext().isFineLocationGranted()

fun Context.isFineLocationGranted(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

fun Context.isRecordAudioGranted() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

fun Fragment.isRecordAudioGranted() = requireContext().isRecordAudioGranted()

/**
 * Any exception from the service lookup or the provider query is logged and reported as GPS
 * disabled.
 */
fun Context.isGpsEnabled() = try {
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
} catch (e: Exception) {
    Timber.e(e)
    false
}

fun Fragment.requestLocationPermissionAndGPS(
    onRationale: () -> Unit,
    onDenied: () -> Unit,
    onGranted: () -> Unit
) {
    // With the permission already held, no sheet is shown, onDenied here means GPS is off, and
    // onRationale goes unused.
    if (requireContext().isFineLocationGranted()) {
        if (requireActivity().isGpsEnabled()) {
            onGranted()
        } else {
            onDenied()
        }
    } else {
        CartWarning.Builder().apply {
            title = getString(R.string.location_permission_title)
            message = getString(R.string.location_permission_content)
            iconRes = R.drawable.ic_location
            setBarColor(CartWarning.BarColor.YELLOW)
        }.build().apply {
            // The button hands the sheet to PermissionSheetCallback, which requests the permission
            // and dismisses the sheet.
            setPrimaryAction(
                this@requestLocationPermissionAndGPS.getString(R.string.enable_location_btn),
                PermissionSheetCallback(this@requestLocationPermissionAndGPS, onGranted, onDenied, onRationale)
            )
        }.show(parentFragmentManager, null)
    }
}
