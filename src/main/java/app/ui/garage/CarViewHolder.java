/*
 * Row holder that keeps the CarItemBinding for the row's views and a UiEventHandler, using the
 * binding's root as the item view.
 */
package app.ui.garage;


import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.CarItemBinding;

public final class CarViewHolder extends RecyclerView.ViewHolder {
    public final CarItemBinding binding;
    public final UiEventHandler eventHandler;

    public CarViewHolder(CarItemBinding carItemBinding, UiEventHandler uiEventHandler) {
        super(carItemBinding.root);
        this.binding = carItemBinding;
        this.eventHandler = uiEventHandler;
    }
}
