// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps). Bounds are fitted
// with Web Mercator tiles of 256 px, as the real map does, up to zoom 21.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * No MapsInitializer call is needed here, unlike the real factory, which throws until the Maps SDK
 * has been initialized.
 */
public final class CameraUpdateFactory {
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, clamp(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, clamp(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, clamp(current.zoom + amount), current.tilt, current.bearing));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    /** Like the real map, this needs the map to have been laid out (a size other than 0). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h) -> {
            if (w <= 0 || h <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            return fit(bounds, w, h, padding, current);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((current, w, h) -> fit(bounds, width, height, padding, current));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, CameraPosition current) {
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double lngFraction = ((bounds.northeast.longitude - bounds.southwest.longitude) + 360.0) % 360.0 / 360.0;
        double zoom = Math.min(zoomFor(height - 2 * padding, latFraction), zoomFor(width - 2 * padding, lngFraction));
        return new CameraPosition(bounds.getCenter(), clamp((float) zoom), current.tilt, current.bearing);
    }

    private static double zoomFor(int px, double fraction) {
        if (fraction <= 0) return MAX_ZOOM;
        return Math.log(Math.max(px, 1) / 256.0 / fraction) / Math.log(2);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    static float clamp(float zoom) {
        return Math.max(2f, Math.min(MAX_ZOOM, zoom));
    }
}
