package com.zaldetra.cart.deeplink;

public final class InvitationCodeDeeplink extends Deeplink implements DeeplinkNavigation.BravoLio.Activation, DeeplinkNavigation.TollActivation {
    /**
     * Shared instance listed in ALL_ROUTES; resolved only by an exact path match.
     */
    public static final InvitationCodeDeeplink instance = new InvitationCodeDeeplink("/toll/bravolio/register/invitationCode");
    public InvitationCodeDeeplink(String str) {
        super(str);
        // the toll host reads its route as the link to follow (BravoLioNavHostFragment's deepLink)
        this.param = str;
    }
}
