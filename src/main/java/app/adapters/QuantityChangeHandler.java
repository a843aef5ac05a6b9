/*
 * Turns a quantity change, given as an old and a new value, into a call to one of the holder's
 * callbacks. Each call passes the cart item's stored quantity: priceFormatter gets it when the
 * value dropped, and detailsBinder gets it when the value rose.
 */
package app.adapters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.order.model.ProductItem;

import kotlin.Unit;

public final class QuantityChangeHandler implements Function2 {
    public final ProductItem cartItem;
    public final CartItemHolder holder;

    public QuantityChangeHandler(CartItemHolder holder, ProductItem cartItem) {
        this.holder = holder;
        this.cartItem = cartItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Both arguments must be non-null Integers; a null one throws on unboxing.
        int previousValue = (Integer) first;
        int newValue = (Integer) second;
        CartItemHolder cartItemHolder = this.holder;
        ProductItem productItem = this.cartItem;
        Intrinsics.checkNotNullParameter(productItem, "$cartItem");
        int quantity = productItem.quantity;
        // For example, 3 then 2 calls priceFormatter, 2 then 3 calls detailsBinder, and 2 then 2
        // calls neither.
        if (previousValue > newValue) {
            Integer num = quantity;
            cartItemHolder.priceFormatter.invoke(num);
            return Unit.INSTANCE;
        }
        if (previousValue < newValue) {
            Integer num = quantity;
            cartItemHolder.detailsBinder.invoke(num);
        }
        return Unit.INSTANCE;
    }
}
