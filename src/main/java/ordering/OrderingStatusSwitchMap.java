/*
 * Builds, once at class load, a table from OrderingStatus ordinals to case numbers 1 to 4, while
 * unlisted statuses keep 0. Each assignment sits in its own try, so a constant missing at run time
 * skips only that entry.
 */
package ordering;

import com.zaldetra.cart.mobile.domain.model.OrderingStatus;

public final class OrderingStatusSwitchMap {
    // Maps OrderingStatus ordinals to the case indices used by switches over it
    public static final int[] $SwitchMap$com$zaldetra$cart$mobile$domain$model$OrderingStatus;

    static {
        // Sized to the number of constants, so every ordinal is a valid index.
        int[] mapping = new int[OrderingStatus.values().length];
        try {
            mapping[OrderingStatus.CHECKED_OUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderingStatus.CHECKED_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderingStatus.POLLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderingStatus.READY_FOR_TAKEOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaldetra$cart$mobile$domain$model$OrderingStatus = mapping;
    }
}
