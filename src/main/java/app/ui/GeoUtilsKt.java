/*
 * Converts DeviceLocation to LatLng and then to android Location, so that Location.distanceTo can
 * measure the gap between two points.
 */
package app.ui;

import android.location.Location;

import logging.AppLogger;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

/** Extension helpers for converting DeviceLocation to/from Android/Google types. */
public final class GeoUtilsKt {
    /** Distance in kilometers between the receiver and another location. */
    public static final double distanceKm(DeviceLocation location, DeviceLocation other) {
        Intrinsics.checkNotNullParameter(location, "<this>");
        try {
            LatLng latLng = toLatLng(location);
            // Both points go from DeviceLocation to LatLng to Location. distanceTo gives meters,
            // and dividing by 1000 gives kilometers, so 2500 m becomes 2.5.
            return toLocation(latLng).distanceTo(toLocation(toLatLng(other))) / 1000.0d;
        } catch (Exception e) {
            // Any failure, such as a null other, is logged and reported as 0.0, so a caller cannot
            // tell an error from two equal points.
            AppLogger.INSTANCE.error(e);
            return 0.0d;
        }
    }

    public static final LatLng toLatLng(DeviceLocation location) {
        Intrinsics.checkNotNullParameter(location, "<this>");
        return new LatLng(location.latitude, location.longitude);
    }

    public static Location toLocation(LatLng latLng) {
        // The provider name is only the LatLng's string form, and only latitude and longitude are
        // set.
        Location location = new Location(String.valueOf(latLng));
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }
}
