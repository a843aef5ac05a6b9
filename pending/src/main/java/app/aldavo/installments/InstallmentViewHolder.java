package app.aldavo.installments;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ActionViewBinding;
import app.ui.callbacks2.SwitchCallback;
import app.ui.callbacks2.SwitchClickListener;

/**
 * Holds one row's binding together with the callback the adapter created for it.
 */
public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public final ActionViewBinding binding;
    public final SwitchCallback listener;

    public InstallmentViewHolder(ActionViewBinding binding, SwitchCallback listener) {
        super(binding.actionView);
        this.binding = binding;
        this.listener = listener;
        // The click listener is attached once per holder, not on each bind, so it stays in place
        // when the row is rebound to another item.
        binding.actionView.setOnClickListener(new SwitchClickListener(16, this));
    }
}
