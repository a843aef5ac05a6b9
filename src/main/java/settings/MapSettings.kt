package settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens the system settings a map screen needs when location is off (FuelStationMapFragment). */
class MapSettings(private val fragment: Fragment) {
    /** This app's own settings page, where its location permission is granted. */
    fun openSettingsPageForPermission() {
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
        )
    }

    /** The device's location settings. */
    fun openSettingsPage() {
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
