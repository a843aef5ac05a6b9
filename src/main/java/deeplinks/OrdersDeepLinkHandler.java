/*
 * Routes links under the home orders prefix into the ordering graph, with the full URI.
 */
package deeplinks;

import android.net.Uri;

import androidx.navigation.NavController;

import app.deeplink.NavDeepLinkHandler;

import kotlin.text.StringsKt;

import app.home.navigation.FromHomeToOrderingNavGraph;

public final class OrdersDeepLinkHandler implements NavDeepLinkHandler {

    public OrdersDeepLinkHandler() {
    }

    /**
     * A case-sensitive prefix test: the prefix plus "/7" matches, and text that stops one letter
     * early is too short to match.
     */
    @Override // app.deeplink.NavDeepLinkHandler
    public final boolean canHandle(String str) {
        String regex = "cart://home/orders";
        return StringsKt.startsWith(str, regex, false);
    }

    @Override // app.deeplink.NavDeepLinkHandler
    public final void handle(NavController navController, Uri uri) {
        FromHomeToOrderingNavGraph fromHomeToOrderingNavGraph = new FromHomeToOrderingNavGraph(uri);
        navController.navigate(fromHomeToOrderingNavGraph);
    }
}
