package com.zaldetra.cart.deeplink;

public final class FoodDeeplink extends Deeplink implements DeeplinkNavigation.FoodHome {
    /**
     * Shared instance listed in ALL_ROUTES; "/food/restaurants/list" resolves to its own entry.
     */
    public static final FoodDeeplink instance = new FoodDeeplink("/food");
    public FoodDeeplink(String str) {
        super(str);
    }
}
