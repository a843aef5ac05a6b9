/*
 * Row holder that exposes the amount, description and trash icon views of an AmountItemBinding to
 * the shared cart adapter code.
 */
package payment.cart.ui;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding3.AmountItemBinding;
import app.ui.callbacks2.own.FragmentCallbackDispatcher;

public final class AmountViewHolder extends CartItemViewHolder<AmountItemBinding> {
    /**
     * Assigned only after super() returns, so it is still null while the base constructor runs;
     * the getters must not be called from there.
     */
    public final AmountItemBinding binding;

    @Override
    public final TextView getAmountView() {
        TextView textView = this.binding.amount;
        return textView;
    }

    @Override
    public final TextView getDescriptionView() {
        TextView textView = this.binding.description;
        return textView;
    }

    @Override
    public final ImageView getTrashIconView() {
        ImageView imageView = this.binding.trashIcon;
        return imageView;
    }

    public AmountViewHolder(AmountItemBinding binding, FragmentCallbackDispatcher callback) {
        super(binding, callback);
        this.binding = binding;
    }
}
