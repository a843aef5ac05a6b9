/*
 * Lists three onboarding action kinds, ALERT, DEEP_LINK and EXTERNAL_LINK, with a cached entries
 * list and a companion object.
 */
package com.zaldetra.cart.onboarding.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingActionType {
    ALERT,
    DEEP_LINK,
    EXTERNAL_LINK;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The companion object declares no members.
     */
    public static final Companion Companion = new Companion();

    public static EnumEntries<OnboardingActionType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
    }
}
