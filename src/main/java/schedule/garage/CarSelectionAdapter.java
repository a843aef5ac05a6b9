/*
 * Lists cars as selectable cards, each showing its plate and a radio button. ListAdapter diffs
 * submitted lists with CarDiffCallback, onCreateViewHolder inflates ItemCarSelectionBinding, and
 * onBindViewHolder attaches click handlers that receive either the binding or this adapter
 * together with the bound car.
 */
package schedule.garage;

import app.ui.callbacks.own.ClickActionListener;

import app.billing.listeners.ClickHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import app.databinding.ItemCarSelectionBinding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.garage.Car;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;

public final class CarSelectionAdapter extends ListAdapter {
    public final Function1<Car, Unit> onCarSelected;

    public CarSelectionAdapter(Function1<? super Car, Unit> onCarSelected) {
        super(new CarDiffCallback());
        this.onCarSelected = (Function1<Car, Unit>) onCarSelected;
    }

    public final class CarViewHolder extends RecyclerView.ViewHolder {
        public final ItemCarSelectionBinding binding;

        public CarViewHolder(ItemCarSelectionBinding binding) {
            // The binding's root must be a MaterialCardView; the cast throws otherwise.
            super((MaterialCardView) binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CarViewHolder carViewHolder = (CarViewHolder) holder;
        Intrinsics.checkNotNullParameter(carViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Car car = (Car) item;
        ItemCarSelectionBinding binding = carViewHolder.binding;
        ((MaterialCardView) binding.rootView).setOnClickListener(new ClickActionListener(25, binding));
        ClickHandler clickHandler = new ClickHandler(5, this, car);
        RadioButton radioButton = (RadioButton) binding.radioButton;
        // A click listener rather than a checked-change listener, so the setChecked call below,
        // which runs on every bind, does not trigger it; only a click does.
        radioButton.setOnClickListener(clickHandler);
        radioButton.setChecked(car.isChecked);
        ((AppCompatTextView) binding.textCar).setText(car.plate);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ItemCarSelectionBinding binding = ItemCarSelectionBinding.inflate(ContextUtils.getLayoutInflater(context), viewGroup, false);
        return new CarViewHolder(binding);
    }
}
