/*
 * Tells the ListAdapter in CarSelectionAdapter how to compare old and new Car lists: identity by
 * Car.equals, content by equals plus the isChecked flag.
 */
package schedule.garage;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.garage.Car;

public final class CarDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Car car = (Car) obj;
        Car car2 = (Car) obj2;
        Intrinsics.checkNotNullParameter(car, "oldItem");
        Intrinsics.checkNotNullParameter(car2, "newItem");
        // A pair that is equal but differs in isChecked counts as the same item with changed
        // content, so its row is rebound instead of removed and reinserted.
        return car2.equals(car) && car2.isChecked == car.isChecked;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Car car = (Car) obj;
        Car car2 = (Car) obj2;
        Intrinsics.checkNotNullParameter(car, "oldItem");
        Intrinsics.checkNotNullParameter(car2, "newItem");
        return car.equals(car2);
    }
}
