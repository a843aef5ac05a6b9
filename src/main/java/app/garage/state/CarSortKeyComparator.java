/*
 * A Kotlin Function2 that compares two Car objects by createdAt, for wrapping by
 * CarComparatorAdapter.
 */
package app.garage.state;

import com.zaldetra.cart.garage.Car;

import kotlin.jvm.functions.Function2;

// Orders cars by creation date, newest first.
public final class CarSortKeyComparator implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        Car car = (Car) first;
        Car car2 = (Car) second;
        // Calling compareTo on the second car's date reverses natural order, so a negative result
        // puts the later-created first car ahead.
        return car2.createdAt.compareTo(car.createdAt);
    }
}
