/*
 * Row holder for a ShellItem. bind writes the item's name into the label and its litters value
 * into the option view, and any other item type throws ClassCastException at the cast.
 */
package holders;

import com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem;

import app.selbetra.RadioOptionBinding;

public final class ItemViewHolder extends DetailViewHolder {
    public final RadioOptionBinding binding;

    public ItemViewHolder(RadioOptionBinding radioOptionBinding) {
        super(radioOptionBinding.root);
        this.binding = radioOptionBinding;
    }

    @Override
    public final void bind(Object obj) {
        CartItem.ShellItem shellItem = (CartItem.ShellItem) obj;
        RadioOptionBinding radioOptionBinding = this.binding;
        radioOptionBinding.label.setText(shellItem.name);
        radioOptionBinding.option.setText(shellItem.litters);
    }
}
