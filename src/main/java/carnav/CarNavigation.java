package carnav;

import androidx.fragment.app.Fragment;

import app.food.FoodNavigationKt;
import car.food.navigation.OrderNavigator;

/** The car order flow's navigator of a car food screen (see app.food.FoodNavigation). */
public final class CarNavigation {
    private CarNavigation() {
    }

    public static OrderNavigator from(Fragment fragment) {
        return FoodNavigationKt.orderNavigator(fragment);
    }
}
