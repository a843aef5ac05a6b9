/*
 * Wraps the non-null id of a created order as a value object. Two instances are equal when their
 * ids are equal, the hash is the id's hash, and the text form is OrderCreated(orderId=...).
 */
package app.order;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCreated {

    public final String orderId;

    /**
     * A null id throws at construction, so every method can dereference orderId without a check.
     */
    public OrderCreated(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderCreated)) {
            return false;
        }
        OrderCreated orderCreated = (OrderCreated) other;
        String str = orderCreated.orderId;
        if (!Intrinsics.areEqual(this.orderId, str)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.orderId.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("OrderCreated(orderId="), this.orderId, ")");
    }
}
