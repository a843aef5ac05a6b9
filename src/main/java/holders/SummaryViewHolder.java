package holders;

import com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem;

import ui.binding3.ConstraintTwoTextsBinding;

public final class SummaryViewHolder extends DetailViewHolder {
    public final ConstraintTwoTextsBinding binding;

    public SummaryViewHolder(ConstraintTwoTextsBinding constraintTwoTextsBinding) {
        super(constraintTwoTextsBinding.root);
        this.binding = constraintTwoTextsBinding;
    }

    @Override
    public final void bind(Object obj) {
        // Accepts only BravoLioItem; any other item type throws ClassCastException, so the
        // adapter must pair this holder with that type.
        CartItem.BravoLioItem bravoLioItem = (CartItem.BravoLioItem) obj;
        ConstraintTwoTextsBinding constraintTwoTextsBinding = this.binding;
        constraintTwoTextsBinding.titleText.setText(bravoLioItem.name);
        constraintTwoTextsBinding.subtitleText.setText(bravoLioItem.price);
    }
}
