/*
 * Shows one pending car as a list row. createBinding finds the checkbox and title views inside the
 * inflated row, and bindView fills the title from the car label and the checkbox from the car's
 * selected flag. The checkbox listener writes each toggle back into the same Car and forwards it
 * through the callback, so the row and the car stay in step.
 */
package app.ui.livedata;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import bindings.PendingCarItemBinding;

import callbacks.CarChangeCallback;

import com.zaldetra.cart.garage.Car;

import listitems.BindingListItem;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.BaseViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PendingCarItem extends BindingListItem {
    public final Car car;
    /**
     * Unlike car, this is not null-checked in the constructor.
     */
    public final CarChangeCallback callback;

    public PendingCarItem(Car car, CarChangeCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(car, "car");
        this.car = car;
        this.callback = callback;
    }

    @Override
    public final int layoutId() {
        return 2131559162;
    }

    @Override
    public final void bindView(BaseViewBinding binding) {
        PendingCarItemBinding itemBinding = (PendingCarItemBinding) binding;
        Intrinsics.checkNotNullParameter(itemBinding, "viewBinding");
        Car current = car;
        String label = current.label;
        itemBinding.title.setText(label);
        boolean selected = current.selected;
        CompoundButton checkBox = itemBinding.checkBox;
        // The old listener is removed before setChecked so that restoring the stored state does
        // not fire that listener. Firing it would write into whatever car it holds and call its
        // callback. The new listener, bound to this item, is attached only afterwards.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selected);
        checkBox.setOnCheckedChangeListener(new PendingCarCheckedListener(this));
    }

    @Override
    public final BaseViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = 2131362430;
        CheckBox box = (CheckBox) ViewBindings.findChildViewById(view, 2131362430);
        if (box != null) {
            i = 2131363955;
            TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131363955);
            if (view1 != null) {
                // Reached only when both child views exist; the row's root view is cast to
                // LinearLayoutCompat.
                return new PendingCarItemBinding((LinearLayoutCompat) view, box, view1);
            }
        }
        // i holds the id of the first view that was not found
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
