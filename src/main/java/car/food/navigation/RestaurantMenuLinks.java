/*
 * Builds a restaurant menu Uri with scheme cart, authority food and path restaurantMenu. Its query
 * parameters, which Uri.Builder encodes, carry restaurantId, an empty restaurantName and
 * fromHome=true.
 */
package car.food.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class RestaurantMenuLinks {
    public static Uri buildRestaurantMenuUri(String restaurantId) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Uri build = new Uri.Builder().scheme("cart").authority("food").appendPath("restaurantMenu").appendQueryParameter("restaurantId", restaurantId).appendQueryParameter("restaurantName", "").appendQueryParameter("fromHome", String.valueOf(true)).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
