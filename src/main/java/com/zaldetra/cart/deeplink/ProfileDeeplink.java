/*
 * Route "/home/profile"; parse returns this shared instance unchanged when matched.
 */
package com.zaldetra.cart.deeplink;

public final class ProfileDeeplink extends Deeplink implements DeeplinkNavigation.Home.Profile {
    public static final ProfileDeeplink instance = new ProfileDeeplink("/home/profile");
    public ProfileDeeplink(String str) {
        super(str);
    }
}
