/*
 * Shows a list of CarView items in a RecyclerView, one ThreeColsDoubleLineActionView row per car
 * with its formatted plate and nickname. Submitted lists are diffed by DiffItemCallback;
 * onCreateViewHolder inflates a row and wraps it in a CarViewHolder given a CartLambda built with
 * this adapter, and onBindViewHolder fills that row from the car at the bound position.
 */
package app.garage.view;

import app.ui.callbacks2.own.CartLambda;

import app.dialog.DiffItemCallback;

import ui.binding2.ActionSwitchBinding;


import tracking.CampaignTracker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.legal.aldavo.components.ThreeColsDoubleLineActionView;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.google.android.apps.auto.sdk.ui.PagedListView;

public final class CarListAdapter extends ListAdapter implements PagedListView.ItemCap {

    public final CallbackBridge listener;

    @Override
    public void setMaxItems(int maxItems) {
        // All cars are shown; the cap is not applied.
    }

    public CarListAdapter(CallbackBridge listener) {
        // The double cast adapts the raw DiffItemCallback to the ItemCallback the superclass
        // expects; it decides which rows change when a new list is submitted.
        super((DiffUtil.ItemCallback<CarView>) (DiffUtil.ItemCallback) new DiffItemCallback());
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CarViewHolder holder = (CarViewHolder) viewHolder;
        Object item = getItem(position);
        CarView car = (CarView) item;
        ActionSwitchBinding binding = holder.binding;
        ((ThreeColsDoubleLineActionView) binding.container).setText11(CampaignTracker.formatPlate(car.plate));
        ThreeColsDoubleLineActionView container = (ThreeColsDoubleLineActionView) binding.container;
        container.setText21(car.nickname);
        // 8 is the value of View.GONE, so this part of the row is hidden for every car.
        container.setVisibility2(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558544, parent, false);
        // The binding needs a non-null root view, so a null inflate result fails here with a named
        // exception.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ActionSwitchBinding binding = new ActionSwitchBinding((ThreeColsDoubleLineActionView) view, 1);
        // Each holder gets its own CartLambda holding a reference to this adapter.
        return new CarViewHolder(binding, new CartLambda(22, this));
    }

    /** The item at {@code position}, readable by the merged click lambdas outside this package. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
