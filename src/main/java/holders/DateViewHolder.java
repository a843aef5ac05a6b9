package holders;

import android.widget.TextView;

import com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem;

import app.ui.binding3.LayoutTextViewBinding;

public final class DateViewHolder extends DetailViewHolder {
    public final LayoutTextViewBinding binding;

    public DateViewHolder(LayoutTextViewBinding layoutTextViewBinding) {
        super(layoutTextViewBinding.root);
        this.binding = layoutTextViewBinding;
    }

    @Override
    public final void bind(Object obj) {
        // Accepts only AldavoItem. iconView is cast to TextView to show the price, so the layout
        // must use a TextView there.
        CartItem.AldavoItem aldavoItem = (CartItem.AldavoItem) obj;
        LayoutTextViewBinding layoutTextViewBinding = this.binding;
        layoutTextViewBinding.textView.setText(aldavoItem.name);
        ((TextView) layoutTextViewBinding.iconView).setText(aldavoItem.price);
    }
}
