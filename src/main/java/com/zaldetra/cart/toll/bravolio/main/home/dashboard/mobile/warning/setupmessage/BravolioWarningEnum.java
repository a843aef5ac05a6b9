/*
 * Defines the three setup warnings, each holding four int values for a title, a message and two
 * button labels, read through getters; the Companion holds nothing.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BravolioWarningEnum {
    BRAVOLIO_ONBOARDING_WARNING(2132018101, 2132018100, 2132018098, 2132018099),
    BRAVOLIO_REQUEST_TAG_WARNING(2132018186, 2132018185, 2132018183, 2132018184),
    BRAVOLIO_ACTIVATE_TAG_WARNING(2132017929, 2132017928, 2132017926, 2132017927);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion();
    private final int message;
    private final int primaryButtonText;
    private final int secondaryButtonText;
    private final int title;

    public static final class Companion {}

    /**
     * Constants pass title, message, primaryButtonText, secondaryButtonText in that order, which
     * differs from the fields' declaration order. A new constant must follow this parameter order,
     * or its getters return swapped values.
     */
    private BravolioWarningEnum(int title, int message, int primaryButtonText, int secondaryButtonText) {
        this.title = title;
        this.message = message;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    public static EnumEntries<BravolioWarningEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getMessage() {
        return this.message;
    }

    public final int getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    public final int getSecondaryButtonText() {
        return this.secondaryButtonText;
    }

    public final int getTitle() {
        return this.title;
    }
}
