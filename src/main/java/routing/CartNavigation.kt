package routing

import androidx.fragment.app.Fragment
import app.food.restaurantNavigator
import car.food.navigation.RestaurantNavigator

/*
 * Used by the car cart's callbacks: the cart reaches the car
 * food host's navigator (the same one restaurantNavigator() finds) and opens the checkout.
 */

/** The car food host's navigator for the cart screen. */
fun cartNavigator(fragment: Fragment): RestaurantNavigator = fragment.restaurantNavigator()

/** Opens the checkout for the restaurant with its id, name and image. */
fun RestaurantNavigator.navigateToCheckout(id: String, name: String, imageUrl: String) =
    openCheckout(id, name, imageUrl)
