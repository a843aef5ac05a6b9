package deeplink;

import kotlin.text.StringsKt;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.deeplink.FragmentDeepLinkHandler;

import bravolio.home.BravoLioHomeFragment;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import fragments.FragmentNavigation;

public final class TollDeepLinkHandler implements FragmentDeepLinkHandler {
    @Override
    public final boolean canHandle(String url) {
        return StringsKt.startsWith(url, "cart://toll/bravolio", false);
    }

    @Override
    public final void handle(FragmentManager fragmentManager, Uri uri) {
        Fragment bravoLioHomeFragment = new BravoLioHomeFragment();
        Pair[] pairArr = new Pair[1];
        String uriString = uri.toString();
        // The whole uri, query included, is stored under "NOTIFICATION_URI_KEY". The fragment must
        // read its argument under this exact key.
        pairArr[0] = new Pair("NOTIFICATION_URI_KEY", uriString);
        bravoLioHomeFragment.setArguments(BundleKt.bundleOf(pairArr));
        FragmentNavigation.showFragment(fragmentManager, bravoLioHomeFragment, BravoLioHomeFragment.class.getName());
    }
}
