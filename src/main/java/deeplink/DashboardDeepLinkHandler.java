package deeplink;

import kotlin.text.StringsKt;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.deeplink.FragmentDeepLinkHandler;

import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;

import fragments.FragmentNavigation;

public final class DashboardDeepLinkHandler implements FragmentDeepLinkHandler {
    @Override
    public final boolean canHandle(String url) {
        // Accepts any URL with this scheme, so it also matches every more specific link for the
        // same scheme.
        return StringsKt.startsWith(url, "cart://", false);
    }

    @Override
    public final void handle(FragmentManager fragmentManager, Uri uri) {
        // The uri is ignored; every match opens the same dashboard fragment.
        FragmentNavigation.showFragment(fragmentManager, new DashboardCarFragment(), DashboardCarFragment.class.getName());
    }
}
