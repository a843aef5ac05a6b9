package geo;

import android.net.Uri;

import com.zaldetra.cart.location.models.DeviceLocation;

/** Builds the geo: URI a map app opens on a place. */
public final class GeoUriBuilder {
    private GeoUriBuilder() {
    }

    /**
     * geo:lat,lng?q=lat,lng(name): the prefix centres the map and the query puts a pin labelled
     * with the name.
     */
    public static Uri createGeoUri(DeviceLocation location, String name) {
        return app.maps.MapUris.fromLocation(location, name);
    }
}
