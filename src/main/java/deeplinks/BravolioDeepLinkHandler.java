/*
 * Handles app links under the toll bravolio prefix by navigating into the BravoLio graph, with the
 * full URI as its argument.
 */
package deeplinks;

import android.net.Uri;

import androidx.navigation.NavController;

import app.deeplink.NavDeepLinkHandler;

import kotlin.text.StringsKt;

import app.home.navigation.FromHomeToBravoLioNavGraph;

public final class BravolioDeepLinkHandler implements NavDeepLinkHandler {

    public BravolioDeepLinkHandler() {
    }

    /**
     * A literal, case-sensitive prefix test: the prefix followed by any path or query matches,
     * while the same text with a capital letter does not.
     */
    @Override // app.deeplink.NavDeepLinkHandler
    public final boolean canHandle(String str) {
        String regex = "cart://toll/bravolio";
        return StringsKt.startsWith(str, regex, false);
    }

    @Override // app.deeplink.NavDeepLinkHandler
    public final void handle(NavController navController, Uri uri) {
        FromHomeToBravoLioNavGraph fromHomeToBravoLioNavGraph = new FromHomeToBravoLioNavGraph(uri);
        navController.navigate(fromHomeToBravoLioNavGraph);
    }
}
