/*
 * Links a pending car row's checkbox back to its item: each toggle writes the new state into the
 * shared Car object, then passes that same car to the item's callback.
 */
package app.ui.livedata;

import android.widget.CompoundButton;

import com.zaldetra.cart.garage.Car;

import kotlin.jvm.internal.Intrinsics;

/** Stores the checked state on the item's car and reports the change. */
public final class PendingCarCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PendingCarItem item;

    public PendingCarCheckedListener(PendingCarItem item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        PendingCarItem current = item;
        Intrinsics.checkNotNullParameter(current, "this$0");
        Car car = current.car;
        // The flag is set before the callback runs, so the receiver sees the updated value.
        car.selected = z;
        current.callback.onCarChanged(car);
    }
}
