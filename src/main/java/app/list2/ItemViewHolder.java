/*
 * Holds an item row's binding and its click function, rejecting a null function; unlike
 * RetryViewHolder, it wires no listener itself.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import ui.binding3.ItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final Function1 onItemClick;

    public ItemViewHolder(ItemBinding itemBinding, Function1 cartActionLambda) {
        super(itemBinding.root);
        Intrinsics.checkNotNullParameter(cartActionLambda, "onItemClick");
        this.binding = itemBinding;
        this.onItemClick = cartActionLambda;
    }
}
