/*
 * Adapts one Car to a list row that shows a label and a radio button. initializeViewBinding finds
 * the two child views in the inflated row and wraps them in a LinearRadioTextHolder. bind then
 * fills that holder from the car's plate and isChecked flag, and attaches a CarCheckedListener
 * that is given this item.
 */
package carlist;

import adapter.AdapterItem;
import app.ui.callbacks.own.FragmentLambda;

import app.ui.callbacks2.own.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import listeners.CarCheckedListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.mobile.R;

import viewbinding.LinearRadioTextHolder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarItem extends AdapterItem {
    public final Car car;
    public final CallbackDispatcher listener;
    public final FragmentLambda callback;

    /**
     * Only car is checked for null. This constructor accepts a null listener or callback.
     */
    public CarItem(Car car, CallbackDispatcher listener, FragmentLambda callback) {
        super();
        Intrinsics.checkNotNullParameter(car, "car");
        this.car = car;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final int getLayout() {
        return R.layout.linear_radio_text_item_list;
    }

    @Override
    public final void bind(ViewBinding binding) {
        // The cast assumes the binding came from this item's initializeViewBinding; any other
        // ViewBinding type throws ClassCastException.
        LinearRadioTextHolder viewBinding = (LinearRadioTextHolder) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Car car = this.car;
        viewBinding.label.setText(car.plate);
        CompoundButton compoundButton = viewBinding.radioButton;
        compoundButton.setChecked(car.isChecked);
        // The listener is attached after setChecked, so restoring the stored state here does not
        // go through this item's listener.
        compoundButton.setOnCheckedChangeListener(new CarCheckedListener(1, this));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always names the view looked up last, so the exception reports the first one
        // not found: if the radio button exists but the text view does not, the message names
        // textView_id.
        int missingId = R.id.radioButton_id;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioButton_id);
        if (radioButton != null) {
            missingId = R.id.textView_id;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_id);
            if (textView != null) {
                // The root view is cast to LinearLayoutCompat, so the layout's root must be of
                // that type.
                return new LinearRadioTextHolder((LinearLayoutCompat) view, radioButton, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
