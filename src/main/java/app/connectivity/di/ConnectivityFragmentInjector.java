/*
 * Declares one inject method per connectivity screen: details, nav host, home and info, and each
 * fills that fragment's dependencies. ConnectivityInjectorImpl implements it, and
 * ConnectivityInjectorProvider finds an instance by looking through a fragment's parent fragments.
 */
package app.connectivity.di;

import com.zaldetra.cart.connectivity.details.ConnectivityDetailsFragment;
import com.zaldetra.cart.connectivity.home.ConnectivityHomeFragment;
import com.zaldetra.cart.connectivity.host.ConnectivityNavHostFragment;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoFragment;

public interface ConnectivityFragmentInjector {
    void injectConnectivityDetailsFragment(ConnectivityDetailsFragment connectivityDetailsFragment);

    void injectConnectivityNavHostFragment(ConnectivityNavHostFragment connectivityNavHostFragment);

    void injectConnectivityHomeFragment(ConnectivityHomeFragment connectivityHomeFragment);

    void injectConnectivityInfoFragment(ConnectivityInfoFragment connectivityInfoFragment);
}
