package app.food

import androidx.fragment.app.Fragment
import car.food.navigation.OrderNavigator
import car.food.navigation.RestaurantNavigator

/*
 * Used by the car food screens, which reach their navigator as
 * FoodNavigationKt.restaurantNavigator(fragment): the nearest parent fragment that is a
 * RestaurantNavigator (the car food host, CartHostFragment), else the activity.
 */
fun Fragment.restaurantNavigator(): RestaurantNavigator {
    var parent = parentFragment
    while (parent != null) {
        if (parent is RestaurantNavigator) return parent
        parent = parent.parentFragment
    }
    return requireActivity() as RestaurantNavigator
}

/** The car order flow's navigator (CarOrderFlowFragment): the nearest parent fragment that is an OrderNavigator, else the activity. */
fun Fragment.orderNavigator(): OrderNavigator {
    var parent = parentFragment
    while (parent != null) {
        if (parent is OrderNavigator) return parent
        parent = parent.parentFragment
    }
    return requireActivity() as OrderNavigator
}
