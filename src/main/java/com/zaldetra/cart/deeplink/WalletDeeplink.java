/*
 * Route "/home/wallet"; parse replaces a path match with a WalletTab carrying the tab parameter.
 */
package com.zaldetra.cart.deeplink;

public final class WalletDeeplink extends Deeplink implements DeeplinkNavigation.Home.Wallet {
    public static final WalletDeeplink instance = new WalletDeeplink("/home/wallet");
    public WalletDeeplink(String str) {
        super(str);
    }
}
