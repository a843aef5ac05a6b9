/*
 * Holds an ItemCardBinding for a RecyclerView row and passes the binding's container, cast to
 * ConstraintLayout, as the row's item view.
 */
package app.ui.viewholder;

import ui.binding2.ItemCardBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemCardBinding binding;

    public BindingViewHolder(ItemCardBinding itemCardBinding) {
        super((ConstraintLayout) itemCardBinding.container);
        this.binding = itemCardBinding;
    }
}
