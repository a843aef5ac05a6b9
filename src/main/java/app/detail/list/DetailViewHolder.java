/*
 * Wraps the view binding of one row, giving its root to RecyclerView and keeping the binding for
 * DetailAdapter to fill.
 */
package app.detail.list;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public DetailViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
