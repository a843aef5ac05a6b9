/*
 * Lists the nine states an order can take, UNKNOWN among them, and exposes them as a cached
 * entries list.
 */
package com.zaldetra.cart.food.foodcore.order.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderStatus {
    AUTHORIZED_PREPARATION,
    CANCELED_BY_USER,
    CANCELED_BY_SYSTEM,
    DELIVERED,
    PREPARING,
    QUEUE,
    READY,
    UNKNOWN,
    WAITING_PREPARATION;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list, in
     * declaration order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final OrderStatusCompanion Companion = new OrderStatusCompanion();

    public static final class OrderStatusCompanion {
        public OrderStatusCompanion() {
        }
    }

    public static EnumEntries<OrderStatus> getEntries() {
        return $ENTRIES;
    }
}
