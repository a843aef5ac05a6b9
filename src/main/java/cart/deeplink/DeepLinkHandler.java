/*
 * Routes incoming link strings to a navigation destination, with one instance per link family
 * chosen by the kind value given at construction. A caller first asks canHandle with the raw link
 * text, then calls handle with the parsed Uri, which navigates with a nav-graph direction carrying
 * that Uri. handle does not check the prefix again, so it relies on that order.
 */
package cart.deeplink;

import android.net.Uri;

import androidx.navigation.NavController;

import app.home.navigation.FromHomeToFoodNavGraph;
import app.home.navigation.FromHomeToAldavoNavGraph;

import app.deeplink.NavDeepLinkHandler;

import kotlin.text.StringsKt;

public final class DeepLinkHandler implements NavDeepLinkHandler {
    // 0 handles food links, any other value handles legal garage links
    public final int kind;

    public DeepLinkHandler(int i) {
        this.kind = i;
    }

    @Override
    public final boolean canHandle(String str) {
        switch (this.kind) {
            case 0:
                // The match is a case-sensitive prefix test because ignoreCase is false, so any
                // longer link that starts with this text also matches.
                return StringsKt.startsWith(str, "cart://food", false);
            default:
                return StringsKt.startsWith(str, "cart://legal/garage", false);
        }
    }

    @Override
    public final void handle(NavController navController, Uri uri) {
        switch (this.kind) {
            case 0:
                navController.navigate(new FromHomeToFoodNavGraph(uri));
                return;
            default:
                navController.navigate(new FromHomeToAldavoNavGraph(uri));
                return;
        }
    }
}
