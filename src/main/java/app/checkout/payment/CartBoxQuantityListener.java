/*
 * Bridges one row's MinusPlusView to the CartAdapter. It compares the new quantity with the old
 * one and reports the direction through the adapter's onDecrease or onIncrease, passing the box's
 * unique key. It then refreshes the whole list.
 */
package app.checkout.payment;

import app.cart.model.CartBoxItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CartBoxQuantityListener implements Function2 {
    public final CartAdapter adapter;
    public final CartBoxItem cartBox;

    public CartBoxQuantityListener(CartAdapter cartAdapter, CartBoxItem cartBoxItem) {
        this.adapter = cartAdapter;
        this.cartBox = cartBoxItem;
    }

    // MinusPlusView reports (new value, previous value).
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int oldQuantity = ((Integer) obj2).intValue();
        int newQuantity = ((Integer) obj).intValue();
        CartAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CartBoxItem cartBox = this.cartBox;
        Intrinsics.checkNotNullParameter(cartBox, "$cartBox");
        // Example: going from 3 to 2 calls onDecrease, and going from 2 to 3 calls onIncrease;
        // equal values call neither but still refresh.
        if (oldQuantity > newQuantity) {
            adapter.onDecrease.invoke(Integer.valueOf(cartBox.getUniqueKey()));
        } else if (oldQuantity < newQuantity) {
            adapter.onIncrease.invoke(Integer.valueOf(cartBox.getUniqueKey()));
        }
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
