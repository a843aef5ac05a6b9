/*
 * Routes links under the home wallet prefix through a global wallet action, passing the full URI.
 */
package deeplinks;

import android.net.Uri;

import androidx.navigation.NavController;

import app.deeplink.NavDeepLinkHandler;

import kotlin.text.StringsKt;

import app.home.navigation.ActionGlobalWalletNavGraph;

public final class WalletDeepLinkHandler implements NavDeepLinkHandler {

    public WalletDeepLinkHandler() {
    }

    /**
     * A case-sensitive prefix test: the prefix plus "/history" matches, a capitalised form does
     * not.
     */
    @Override // app.deeplink.NavDeepLinkHandler
    public final boolean canHandle(String str) {
        String regex = "cart://home/wallet";
        return StringsKt.startsWith(str, regex, false);
    }

    @Override // app.deeplink.NavDeepLinkHandler
    public final void handle(NavController navController, Uri uri) {
        ActionGlobalWalletNavGraph actionGlobalWalletNavGraph = new ActionGlobalWalletNavGraph(uri);
        navController.navigate(actionGlobalWalletNavGraph);
    }
}
