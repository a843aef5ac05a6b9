package car.food.navigation;

import Fq.i_2;

import android.net.Uri;

public final class RestaurantMenuLinks {
    public static Uri buildRestaurantMenuUri(String restaurantId) {
        i_2.f(restaurantId, "restaurantId");
        Uri build = new Uri.Builder().scheme("cart").authority("food").appendPath("restaurantMenu").appendQueryParameter("restaurantId", restaurantId).appendQueryParameter("restaurantName", "").appendQueryParameter("fromHome", String.valueOf(true)).build();
        i_2.e(build, "build(...)");
        return build;
    }
}
