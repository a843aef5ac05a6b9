/*
 * Routes links under the stellafy benefits prefix into the benefits graph, with the full URI.
 */
package deeplinks;

import android.net.Uri;

import androidx.navigation.NavController;

import app.deeplink.NavDeepLinkHandler;

import kotlin.text.StringsKt;

import app.home.navigation.FromHomeToBenefitsNavGraph;

public final class StellafyDeepLinkHandler implements NavDeepLinkHandler {

    public StellafyDeepLinkHandler() {
    }

    /**
     * A case-sensitive prefix test: the prefix plus a query matches, while the benefits part alone
     * is too short.
     */
    @Override // app.deeplink.NavDeepLinkHandler
    public final boolean canHandle(String str) {
        String regex = "cart://benefits/stellafy";
        return StringsKt.startsWith(str, regex, false);
    }

    @Override // app.deeplink.NavDeepLinkHandler
    public final void handle(NavController navController, Uri uri) {
        FromHomeToBenefitsNavGraph fromHomeToBenefitsNavGraph = new FromHomeToBenefitsNavGraph(uri);
        navController.navigate(fromHomeToBenefitsNavGraph);
    }
}
