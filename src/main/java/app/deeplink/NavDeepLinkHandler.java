/*
 * A contract for deep-link handlers that test a URI string, then navigate with a NavController.
 */
package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavController;

public interface NavDeepLinkHandler {

    boolean canHandle(String deepLinkUri);

    void handle(NavController navController, Uri deepLinkUri);

}
