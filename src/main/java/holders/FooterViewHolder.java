/*
 * Row holder that shows a cart fee. The binding's container, cast to ConstraintLayout, is the item
 * view, and bind writes the AldavoFeeItem's fee into the label.
 */
package holders;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem;

import ui.binding3.SwitchableRootBinding;

public final class FooterViewHolder extends DetailViewHolder {
    public final SwitchableRootBinding binding;

    public FooterViewHolder(SwitchableRootBinding switchableRootBinding) {
        // The container must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) switchableRootBinding.container);
        this.binding = switchableRootBinding;
    }

    @Override
    public final void bind(Object obj) {
        // Shows only the fee; any item other than AldavoFeeItem throws ClassCastException.
        this.binding.label.setText(((CartItem.AldavoFeeItem) obj).fee);
    }
}
