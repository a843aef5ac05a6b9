/*
 * A contract for deep-link handlers that test a URI string, then act through a FragmentManager.
 */
package app.deeplink;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

public interface FragmentDeepLinkHandler {

    boolean canHandle(String deepLinkUri);

    void handle(FragmentManager fragmentManager, Uri deepLinkUri);

}
