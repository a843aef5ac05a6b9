/*
 * Navigation directions for the garage screen's update action to the car information screen,
 * holding an optional Car and this action's own ID. getArguments places the car in a Bundle under
 * "car". equals and hashCode look only at the car, as the action ID is the same for every
 * instance.
 */
package schedule.garage;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.garage.Car;

import java.io.Serializable;

public final class UpdateCarInformationArgs implements NavDirections {
    public final Car car;
    public final int actionId;

    public UpdateCarInformationArgs() {
        // Defaults the car to null; getArguments then writes a null value under "car" when Car is
        // Parcelable or Serializable.
        this(null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        boolean assignableFrom = Parcelable.class.isAssignableFrom(Car.class);
        Car car = this.car;
        // Parcelable wins over Serializable when Car implements both; with neither, no "car" entry
        // is written and the bundle stays empty.
        if (assignableFrom) {
            bundle.putParcelable("car", car);
        } else if (Serializable.class.isAssignableFrom(Car.class)) {
            bundle.putSerializable("car", (Serializable) (Object) car);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCarInformationArgs)) {
            return false;
        }
        UpdateCarInformationArgs updateCarInformationArgs = (UpdateCarInformationArgs) obj;
        if (!Intrinsics.areEqual(this.car, updateCarInformationArgs.car)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Car car = this.car;
        return car == null ? 0 : car.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSchedulingGarageFragmentUpdateToSchedulingCarInformationFragment(car=" + this.car + ")";
    }

    public UpdateCarInformationArgs(Car car) {
        this.car = car;
        this.actionId = R.id.action_SchedulingGarageFragment_update_to_SchedulingCarInformationFragment;
    }
}
