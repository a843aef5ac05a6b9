/*
 * Routes links under the home profile prefix into the profile graph, with the full URI.
 */
package deeplinks;

import android.net.Uri;

import androidx.navigation.NavController;

import app.deeplink.NavDeepLinkHandler;

import kotlin.text.StringsKt;

import app.home.navigation.FromHomeToProfileNavGraph;

public final class ProfileDeepLinkHandler implements NavDeepLinkHandler {

    public ProfileDeepLinkHandler() {
    }

    /**
     * A case-sensitive prefix test: the prefix plus "/edit" matches, a form with a capital letter
     * does not.
     */
    @Override // app.deeplink.NavDeepLinkHandler
    public final boolean canHandle(String str) {
        String regex = "cart://home/profile";
        return StringsKt.startsWith(str, regex, false);
    }

    @Override // app.deeplink.NavDeepLinkHandler
    public final void handle(NavController navController, Uri uri) {
        FromHomeToProfileNavGraph fromHomeToProfileNavGraph = new FromHomeToProfileNavGraph(uri);
        navController.navigate(fromHomeToProfileNavGraph);
    }
}
