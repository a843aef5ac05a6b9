/*
 * Builds a table from each OrderStatus ordinal to a case number from 1 to 9, so a switch can
 * branch on a plain int. Any ordinal not assigned below keeps the array default of 0.
 */
package order;

import com.zaldetra.cart.food.foodcore.order.domain.models.OrderStatus;

/**
 * Ordinal lookup table used when switching over {@link OrderStatus}.
 */
public final class OrderStatusMapping {
    public static final int[] $SwitchMap$com$zaldetra$cart$food$foodcore$order$domain$models$OrderStatus;

    static {
        // The array is sized by the enum's length at load time, so every ordinal indexes it
        // safely.
        int[] table = new int[OrderStatus.values().length];
        // Each entry has its own try, so a NoSuchFieldError for a constant missing from the
        // OrderStatus on the classpath skips only that entry and the rest still fill in.
        try {
            table[OrderStatus.WAITING_PREPARATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[OrderStatus.QUEUE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[OrderStatus.PREPARING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[OrderStatus.AUTHORIZED_PREPARATION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[OrderStatus.READY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[OrderStatus.DELIVERED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[OrderStatus.CANCELED_BY_USER.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[OrderStatus.CANCELED_BY_SYSTEM.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[OrderStatus.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$zaldetra$cart$food$foodcore$order$domain$models$OrderStatus = table;
    }
}
