/*
 * Value holder pairing a Car with its list of detail labels, with equality, hashing and text built
 * from both fields.
 */
package cart.garage;

import com.zaldetra.cart.garage.Car;

import java.util.ArrayList;

public final class CarDetails {
    public final Car car;
    public final ArrayList detailsLabels;

    public CarDetails(Car car, ArrayList detailsLabels) {
        this.car = car;
        this.detailsLabels = detailsLabels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarDetails)) {
            return false;
        }
        CarDetails carDetails = (CarDetails) other;
        // Both fields are dereferenced here and in hashCode, so neither may be null; list equality
        // is element by element in order.
        if (!car.equals(carDetails.car)) {
            return false;
        }
        if (!detailsLabels.equals(carDetails.detailsLabels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = car.hashCode();
        // The car hash is multiplied by 31 and the labels hash is added.
        return detailsLabels.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "CarDetails(car=" + car + ", detailsLabels=" + detailsLabels + ")";
    }
}
