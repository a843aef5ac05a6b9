/*
 * Pulls the Car parcelable stored under the "car" key out of a bundle; null when that key is
 * absent.
 */
package app.car.util;

import android.os.Bundle;

import com.zaldetra.cart.garage.Car;

public final class BundleCarReader {
    public static Object readCar(Bundle bundle) {
        return bundle.getParcelable("car", Car.class);
    }
}
