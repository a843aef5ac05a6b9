/*
 * Navigation directions from the garage screen to the car information screen through a fixed
 * action ID, carrying an optional Car. getArguments packs the car into a Bundle under the key
 * "car". Equality and hashing depend only on the car, since every instance shares the same action.
 */
package schedule.garage;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.garage.Car;

import java.io.Serializable;

public final class ScheduleCarInformationArgs implements NavDirections {
    public final Car car;
    public final int actionId;

    public ScheduleCarInformationArgs() {
        // The no-argument form passes null, which getArguments still stores under "car" when Car
        // is Parcelable or Serializable.
        this(null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        boolean assignableFrom = Parcelable.class.isAssignableFrom(Car.class);
        Car car = this.car;
        // Car's type decides the storage: Parcelable is tried first, then Serializable; if Car is
        // neither, the bundle is returned empty.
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
        if (!(obj instanceof ScheduleCarInformationArgs)) {
            return false;
        }
        ScheduleCarInformationArgs scheduleCarInformationArgs = (ScheduleCarInformationArgs) obj;
        if (!Intrinsics.areEqual(this.car, scheduleCarInformationArgs.car)) {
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
        return "ActionSchedulingGarageFragmentToSchedulingCarInformationFragment(car=" + this.car + ")";
    }

    public ScheduleCarInformationArgs(Car car) {
        this.car = car;
        this.actionId = R.id.action_SchedulingGarageFragment_to_SchedulingCarInformationFragment;
    }
}
