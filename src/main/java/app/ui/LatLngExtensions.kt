package app.ui

import com.google.android.gms.maps.model.LatLng
import com.zaldetra.cart.location.models.DeviceLocation

/** The map position of a device location (see [GeoUtilsKt.toLatLng]). */
fun DeviceLocation.toLatLng(): LatLng = GeoUtilsKt.toLatLng(this)
