package maps;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

import android.net.Uri;

import app.carmenu.NavigationHost;

/**
 * HomeCarNavigator and LambdaAction call it before a car screen
 * with a map is shown: readies the Maps SDK for the context, as MapsInitializer.initialize does.
 */
public final class MapsLauncher {
    private MapsLauncher() {
    }

    public static void initialize(Context context) {
        MapsInitializer.initialize(context);
    }

    /** Opens a map uri through the car host (CarDealerMapFragment's "my dealer" button). */
    public static void launchMaps(NavigationHost host, Uri uri) {
        host.openUri(uri);
    }
}
