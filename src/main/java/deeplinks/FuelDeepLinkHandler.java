/*
 * Routes links under the fuel prefix into the fuel navigation graph and hands over the whole URI.
 */
package deeplinks;

import android.net.Uri;

import androidx.navigation.NavController;

import app.deeplink.NavDeepLinkHandler;

import kotlin.text.StringsKt;

import app.home.navigation.FromHomeToFuelNavGraph;

public final class FuelDeepLinkHandler implements NavDeepLinkHandler {

    public FuelDeepLinkHandler() {
    }

    /**
     * A case-sensitive prefix test, so the prefix followed by any further characters matches, even
     * without a slash, while a capitalised form does not.
     */
    @Override // app.deeplink.NavDeepLinkHandler
    public final boolean canHandle(String str) {
        String regex = "cart://fuel";
        return StringsKt.startsWith(str, regex, false);
    }

    @Override // app.deeplink.NavDeepLinkHandler
    public final void handle(NavController navController, Uri uri) {
        FromHomeToFuelNavGraph fromHomeToFuelNavGraph = new FromHomeToFuelNavGraph(uri);
        navController.navigate(fromHomeToFuelNavGraph);
    }
}
