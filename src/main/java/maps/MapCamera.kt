package maps

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/** Puts the camera on [latLng] at [zoom] at once. */
fun GoogleMap.moveTo(latLng: LatLng, zoom: Float) {
    moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
}

/** Moves the camera to [latLng] at [zoom], animated. */
fun GoogleMap.animateTo(latLng: LatLng, zoom: Float) {
    animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
}
