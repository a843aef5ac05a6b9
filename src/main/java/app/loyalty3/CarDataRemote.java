/*
 * Gson target for a response holding a cars array. toCarData maps each ChassisModelRemote to a
 * ChassisModelData and wraps the resulting list in CarData. equals, hashCode and toString all use
 * the cars list alone, so two instances with equal lists are equal.
 */
package app.loyalty3;

import com.zaldetra.cart.loyalty.domain.model.CarData;
import com.zaldetra.cart.loyalty.domain.model.ChassisModelData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarDataRemote {

    @SerializedName("cars")
    private List<ChassisModelRemote> cars;

    public final CarData toCarData() {
        Iterable<ChassisModelRemote> cars = this.cars;
        // collectionSizeOrDefault sizes the list from the source collection. The models keep the
        // order and count of cars.
        ArrayList<ChassisModelData> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cars, 10));
        for (ChassisModelRemote car : cars) {
            models.add(car.toChassisModelData());
        }
        return new CarData(models);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CarDataRemote) {
                CarDataRemote other = (CarDataRemote)o;
                if (!Intrinsics.areEqual(this.cars, other.cars)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.cars.hashCode();
    }

    @Override
    public final String toString() {
        return "CarDataRemote(cars=" + this.cars + ")";
    }
}
