package restaurant.list;

import kotlin.comparisons.ComparisonsKt;

import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView;

import java.util.Comparator;

/**
 * Comparator for RestaurantItemView that puts open restaurants first and closed ones last.
 */
public final class RestaurantItemComparator implements Comparator<Object> {
    /**
     * Both arguments must be RestaurantItemView, or the cast throws ClassCastException.
     * Restaurants with the same open state get no further ordering.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        // Compares the "closed" flags, so open restaurants sort before closed ones
        return ComparisonsKt.compareValues(!((RestaurantItemView) o1).isOpen,
                !((RestaurantItemView) o2).isOpen);
    }
}
