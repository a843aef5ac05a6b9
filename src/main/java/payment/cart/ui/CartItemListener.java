/*
 * Callback for a selected cart row's item.
 */
package payment.cart.ui;

import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;

public interface CartItemListener {
    void onItemSelected(ShoppingCartItemView shoppingCartItemView);
}
