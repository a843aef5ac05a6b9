/*
 * Sends any link that starts with the faq prefix to the FAQ detail screen.
 */
package deeplinks;

import android.net.Uri;

import androidx.navigation.NavController;

import app.deeplink.NavDeepLinkHandler;

import kotlin.text.StringsKt;

import androidx.navigation.ActionOnlyNavDirections;

import com.zaldetra.cart.R;

public final class FaqDeepLinkHandler implements NavDeepLinkHandler {

    public FaqDeepLinkHandler() {
    }

    /**
     * A literal, case-sensitive prefix test: the prefix plus "/42" matches, a capitalised form
     * does not.
     */
    @Override // app.deeplink.NavDeepLinkHandler
    public final boolean canHandle(String str) {
        String regex = "cart://faq";
        return StringsKt.startsWith(str, regex, false);
    }

    /**
     * The URI is not used: ActionOnlyNavDirections carries only the destination id, so every
     * matching link opens the same screen with no arguments.
     */
    @Override // app.deeplink.NavDeepLinkHandler
    public final void handle(NavController navController, Uri uri) {
        final int destinationId = R.id.faq_detail;
        ActionOnlyNavDirections faqDetailAction = new ActionOnlyNavDirections(destinationId);
        navController.navigate(faqDetailAction);
    }
}
