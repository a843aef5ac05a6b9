/*
 * Card row holder for a FoodItem. bind sets the amount, name and price texts and shows the title
 * only for items that carry a description.
 */
package holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem;

import ui.binding2.ItemCardBinding;

public final class TransactionViewHolder extends DetailViewHolder {
    public final ItemCardBinding binding;

    public TransactionViewHolder(ItemCardBinding itemCardBinding) {
        // The binding's container must be a LinearLayout, or this cast throws.
        super((LinearLayout) itemCardBinding.container);
        this.binding = itemCardBinding;
    }

    @Override
    public final void bind(Object obj) {
        // Any item that is not a FoodItem throws ClassCastException here.
        CartItem.FoodItem foodItem = (CartItem.FoodItem) obj;
        ItemCardBinding itemCardBinding = this.binding;
        itemCardBinding.subtitleText.setText(foodItem.amount);
        ((TextView) itemCardBinding.leadingView).setText(foodItem.name);
        ((TextView) itemCardBinding.trailingView).setText(foodItem.price);
        String str = foodItem.description;
        // The title is set and made visible only when a description exists. A null description
        // hides titleText.
        if (str != null) {
            TextView textView = itemCardBinding.titleText;
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set explicitly on both branches, so a recycled card never keeps an
            // earlier item's description; GONE also drops the title's space from the layout.
            itemCardBinding.titleText.setVisibility(View.GONE);
        }
    }
}
