/*
 * Route "/food/restaurants/list"; parse accepts its deeplinkRoute
 * "/deeplink/food/restaurants/list" as well.
 */
package com.zaldetra.cart.deeplink;

public final class RestaurantsListDeeplink extends Deeplink implements DeeplinkNavigation.FoodRestaurant {
    public static final RestaurantsListDeeplink instance = new RestaurantsListDeeplink("/food/restaurants/list");
    public RestaurantsListDeeplink(String str) {
        super(str);
    }
}
