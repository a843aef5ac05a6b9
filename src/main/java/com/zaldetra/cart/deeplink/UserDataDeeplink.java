package com.zaldetra.cart.deeplink;

public final class UserDataDeeplink extends Deeplink implements DeeplinkNavigation.BravoLio.Activation, DeeplinkNavigation.TollActivation {
    /**
     * Shared instance listed in ALL_ROUTES; resolved only by an exact path match.
     */
    public static final UserDataDeeplink instance = new UserDataDeeplink("/toll/bravolio/register/userData");
    public UserDataDeeplink(String str) {
        super(str);
        // the toll host reads its route as the link to follow (BravoLioNavHostFragment's deepLink)
        this.param = str;
    }
}
