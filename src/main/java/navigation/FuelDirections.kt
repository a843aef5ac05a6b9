package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/** The dashboard's way into the fuel graph: where fuel opens (origin) and the deep link it follows. */
object FuelDirections {
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** The dashboard-to-fuel action (the id FromDashboardToFuel uses). */
    private const val FROM_DASHBOARD_TO_FUEL = 2131363015

    @JvmStatic
    fun fromDashboardToFuel(origin: Int, deepLink: String?): NavDirections =
        Action(FROM_DASHBOARD_TO_FUEL, Bundle().apply {
            putInt("origin", origin)
            putString("deepLink", deepLink)
            // the fuel host reads the link as the Uri "fuel_station" (its path: a fuel route or a partner);
            // origin 2 (the dashboard's FUEL_MAP, e.g. the geofence's "Fuel now") carries "/fuel", the stations map
            putParcelable("fuel_station", (deepLink ?: "/fuel".takeIf { origin == 2 })?.let(android.net.Uri::parse))
        })
}
