/*
 * Shows cars as RecyclerView rows, each with a card, a radio button and the plate text, and diffs
 * the list with CarDiffCallback. Selection leaves the adapter through the onCarSelected function
 * given at construction, which the radio button's ClickHandler reaches. The card itself gets a
 * separate ClickDispatcher.
 */
package garage;

import app.ui.callbacks.own.ClickDispatcher;

import kotlin.jvm.functions.Function1;

import app.ui.ContextUtils;

import app.databinding.CarItemBinding;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.zaldetra.cart.garage.Car;
import garage.own.ClickHandler;
import com.google.android.material.card.MaterialCardView;

public final class CarListAdapter extends ListAdapter {
    /**
     * Receives the car whose radio button was clicked; it is fixed for the adapter's life.
     */
    public final Function1<Car, Unit> onCarSelected;

    public final class CarViewHolder extends RecyclerView.ViewHolder {
        public final CarItemBinding binding;

        public CarViewHolder(CarItemBinding carItemBinding) {
            super((MaterialCardView) carItemBinding.card);
            this.binding = carItemBinding;
        }
    }

    /**
     * The cast narrows a function that accepts any supertype of Car to one typed on Car; it is
     * only ever handed Car values, which fit either type.
     */
    @SuppressWarnings("unchecked")
    public CarListAdapter(Function1<? super Car, Unit> onCarSelected) {
        super(new CarDiffCallback());
        this.onCarSelected = (Function1<Car, Unit>) onCarSelected;
    }

    /**
     * Both listeners are set on every bind and replace the ones from the row's earlier car, so a
     * recycled holder reports the car it now shows. Checked state and plate come straight from the
     * current item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CarViewHolder carViewHolder = (CarViewHolder) holder;
        final Car car = (Car) getItem(i);
        final CarItemBinding binding = carViewHolder.binding;
        ((MaterialCardView) binding.card).setOnClickListener(new ClickDispatcher(6, binding));
        RadioButton radioButton = (RadioButton) binding.radioButton;
        radioButton.setOnClickListener(new ClickHandler(0, CarListAdapter.this, car));
        radioButton.setChecked(car.isChecked);
        ((AppCompatTextView) binding.plateText).setText(car.plate);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater layoutInflater = ContextUtils.getLayoutInflater(context);
        CarItemBinding binding = CarItemBinding.inflate(layoutInflater, viewGroup, false);
        return new CarViewHolder(binding);
    }
}
