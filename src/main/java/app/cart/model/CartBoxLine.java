/*
 * Base of every cart line: it reports a signed total, and a quantity that defaults to one.
 */
package app.cart.model;

public abstract class CartBoxLine {
    public abstract double getTotal();

    public int getQuantity() {
        return 1;
    }
}
