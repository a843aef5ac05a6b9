/*
 * Base adapter for cart rows, built on a ListAdapter diffed by DiffItemCallback. Its
 * onBindViewHolder fills each holder's description and, when present, its amount from a
 * ShoppingCartItemView.
 */
package payment.cart.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.debits.format.DebitTypeFormatter;
import app.dialog.DiffItemCallback;
import app.util2.UtilsKt;

import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;

public abstract class BaseCartItemAdapter<VB extends ViewBinding, VH extends CartItemViewHolder<VB>> extends ListAdapter {
    /**
     * May be null, as AmountCartItemAdapter's no-argument constructor shows.
     */
    public final CartItemListener listener;

    public BaseCartItemAdapter(CartItemListener listener) {
        super(new DiffItemCallback());
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CartItemViewHolder vh = (CartItemViewHolder) viewHolder;
        Object item = getItem(position);
        // Items must be ShoppingCartItemView; anything else throws ClassCastException here.
        ShoppingCartItemView shoppingCartItemView = (ShoppingCartItemView) item;
        // The label is formatted from the source type and year plus the item code, using the
        // description view's context.
        vh.getDescriptionView().setText(DebitTypeFormatter.formatDebitLabel(shoppingCartItemView.source.type, vh.getDescriptionView().getContext(), shoppingCartItemView.source.year, shoppingCartItemView.code));
        TextView amountView = vh.getAmountView();
        // Holders that keep the base getAmountView return null and skip the amount.
        if (amountView != null) {
            // Two decimal places for the amount.
            amountView.setText(UtilsKt.formatNumber(shoppingCartItemView.amount, 2, true));
        }
    }
}
