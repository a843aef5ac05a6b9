package com.zaldetra.cart.deeplink;

public final class TagRequestDeeplink extends Deeplink implements DeeplinkNavigation.BravoLio.Tags, DeeplinkNavigation.TollTags {
    /**
     * Shared instance listed in ALL_ROUTES; resolved only by an exact path match.
     */
    public static final TagRequestDeeplink instance = new TagRequestDeeplink("/toll/bravolio/tagRequest");
    public TagRequestDeeplink(String str) {
        super(str);
        // the toll host reads its route as the link to follow (BravoLioNavHostFragment's deepLink)
        this.param = str;
    }
}
