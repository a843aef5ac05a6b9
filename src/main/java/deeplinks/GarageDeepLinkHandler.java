/*
 * Routes links under the garage prefix into the base garage graph and passes the full URI on.
 */
package deeplinks;

import android.net.Uri;

import androidx.navigation.NavController;

import app.deeplink.NavDeepLinkHandler;

import kotlin.text.StringsKt;

import app.home.navigation.FromHomeToBaseGarageNavGraph;

public final class GarageDeepLinkHandler implements NavDeepLinkHandler {

    public GarageDeepLinkHandler() {
    }

    /**
     * A literal prefix match with letter case counted: the prefix plus "/cars" matches, a
     * capitalised form does not.
     */
    @Override // app.deeplink.NavDeepLinkHandler
    public final boolean canHandle(String str) {
        String regex = "cart://garage";
        return StringsKt.startsWith(str, regex, false);
    }

    @Override // app.deeplink.NavDeepLinkHandler
    public final void handle(NavController navController, Uri uri) {
        FromHomeToBaseGarageNavGraph fromHomeToBaseGarageNavGraph = new FromHomeToBaseGarageNavGraph(uri);
        navController.navigate(fromHomeToBaseGarageNavGraph);
    }
}
