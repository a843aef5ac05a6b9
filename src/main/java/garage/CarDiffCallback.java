/*
 * Tells the car list's diffing which rows are the same car and when a row must be redrawn.
 */
package garage;

import androidx.recyclerview.widget.DiffUtil;

import com.zaldetra.cart.garage.Car;

public final class CarDiffCallback extends DiffUtil.ItemCallback {

    public CarDiffCallback() {
    }

    /**
     * Contents match only when the cars are equal and their isChecked flags agree, so a differing
     * isChecked always makes DiffUtil rebind that row.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Car car = (Car) obj;
        Car car2 = (Car) obj2;

        if (car2.equals(car)) {
            if (car2.isChecked == car.isChecked) {
                return true;
            }
        }
        return false;
    }

    /**
     * Row identity is plain Car.equals, with no separate key.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Car car = (Car) obj;
        Car car2 = (Car) obj2;

        return car.equals(car2);
    }
}
