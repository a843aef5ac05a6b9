/*
 * Holds one car row's view binding and a CartLambda listener, and registers a click listener on
 * the row's root view as soon as it is built.
 */
package app.garage.view;

import app.ui.callbacks2.own.CartLambda;

import ui.binding2.ActionSwitchBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.legal.aldavo.components.ThreeColsDoubleLineActionView;


public final class CarViewHolder extends RecyclerView.ViewHolder {

    public final ActionSwitchBinding binding;

    public final CartLambda listener;

    public CarViewHolder(ActionSwitchBinding binding, CartLambda listener) {
        // The binding's container is the row's root view, so it becomes the holder's itemView.
        super((ThreeColsDoubleLineActionView) binding.container);
        this.binding = binding;
        this.listener = listener;
        this.itemView.setOnClickListener(new ViewClickListener(4, this));
    }
}
