/*
 * Holds a quantity and a label such as 2x Fries, built from the item's own quantity and name.
 */
package checkout;

import app.cart.model.CartBoxItem;

public final class CartLine {
    public final int quantity;
    public final String label;

    public CartLine(CartBoxItem item, int quantity, String text) {
        this.quantity = quantity;
        this.label = item.quantity + "x " + item.name;
    }
}
