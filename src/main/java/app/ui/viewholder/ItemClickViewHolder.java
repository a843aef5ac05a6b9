/*
 * Holds a ListItemBinding row and two click callbacks that take a ParkingItemView, one for the
 * whole item and one for directions. Only the callbacks are null-checked; binding.root is read in
 * the super call, before any check runs.
 */
package app.ui.viewholder;

import ui.binding2.ListItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import parking.ParkingItemView;

public final class ItemClickViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;
    public final Function1<ParkingItemView, Unit> onDirectionsItemClicked;
    public final Function1<ParkingItemView, Unit> onItemClicked;
    /** The whole-item click, under the name the click dispatcher reads. */
    public final Function1<ParkingItemView, Unit> onItemClick;

    public ItemClickViewHolder(ListItemBinding binding, Function1<? super ParkingItemView, Unit> onItemClicked, Function1<? super ParkingItemView, Unit> onDirectionsItemClicked) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onDirectionsItemClicked, "onDirectionsItemClicked");
        this.binding = binding;
        // The cast narrows the wildcard type; Function1 only consumes its argument, so a callback
        // typed for a supertype of ParkingItemView still accepts one.
        this.onItemClicked = (Function1<ParkingItemView, Unit>) onItemClicked;
        // onItemClick is an alias: both fields hold the same function object.
        this.onItemClick = this.onItemClicked;
        this.onDirectionsItemClicked = (Function1<ParkingItemView, Unit>) onDirectionsItemClicked;
    }
}
