/*
 * Keeps one installment row's binding and click function. The row's root action view forwards its
 * clicks to a ClickHandler that is given this holder.
 */
package app.aldavo.installments;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ActionViewBinding;
import kotlin.jvm.functions.Function1;
import app.ui.callbacks2.own.ClickHandler;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public final ActionViewBinding binding;
    public final Function1 onItemClick;

    public InstallmentViewHolder(ActionViewBinding binding, Function1 listener) {
        // The binding's actionView becomes this holder's itemView, the view RecyclerView recycles
        // and positions.
        super(binding.actionView);
        this.binding = binding;
        this.onItemClick = listener;
        binding.actionView.setOnClickListener(new ClickHandler(16, this));
    }
}
