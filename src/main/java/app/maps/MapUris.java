package app.maps;

import android.net.Uri;

import com.zaldetra.cart.location.models.DeviceLocation;

/**
 * Used by its caller (the coupon screen's "see on map"): the
 * geo URI that centres a map app on a place and marks it with its name, as the station screens
 * build it (geo:lat,lng?q=lat,lng(name); the name goes in encoded, parentheses too), and that label
 * for the screens that build the URI themselves.
 */
public final class MapUris {
    private MapUris() {
    }

    public static Uri fromLocation(DeviceLocation location, String name) {
        return Uri.parse("geo:" + location.latitude + "," + location.longitude
                + "?q=" + location.latitude + "," + location.longitude + "(" + label(name) + ")");
    }

    /** The name as a geo URI's pin label: Uri.encode leaves parentheses, which would end the label. */
    public static String label(String name) {
        return Uri.encode(name).replace("(", "%28").replace(")", "%29");
    }
}
