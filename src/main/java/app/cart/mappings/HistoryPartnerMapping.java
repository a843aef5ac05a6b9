/*
 * Maps each HistoryPartner ordinal to a case number from 1 to 5, for use by switch statements over
 * that enum.
 */
package app.cart.mappings;

import com.zaldetra.cart.mobile.domain.model.HistoryPartner;

/** Switch lookup table for {@link HistoryPartner}. */
public final class HistoryPartnerMapping {
    public static final int[] $SwitchMap$com$zaldetra$cart$mobile$domain$model$HistoryPartner;

    static {
        // The array is sized by the runtime enum, so constants not listed keep 0; each try skips a
        // constant that is missing at runtime instead of failing class initialization.
        int[] is = new int[HistoryPartner.values().length];
        try {
            is[HistoryPartner.SHELL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[HistoryPartner.FOOD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[HistoryPartner.BRAVOLIO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[HistoryPartner.BRAVOLIO2.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[HistoryPartner.ALDAVO.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$zaldetra$cart$mobile$domain$model$HistoryPartner = is;
    }
}
