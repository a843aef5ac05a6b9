package app.detail.list;

import g1.a_2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is binding.b(); the binding stays so onBindViewHolder can check its type.
 */
public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final a_2 binding;

    public DetailViewHolder(a_2 binding) {
        super(binding.b());
        this.binding = binding;
    }
}
