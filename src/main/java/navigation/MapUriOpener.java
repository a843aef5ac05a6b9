package navigation;

import android.net.Uri;

import app.carmenu.NavigationHost;

/** Hands a map URI to the host that opens it in a map or navigation app. */
public final class MapUriOpener {
    private MapUriOpener() {
    }

    public static void openUri(NavigationHost host, Uri uri) {
        host.openUri(uri);
    }
}
