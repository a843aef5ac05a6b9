package com.zaldetra.cart.onboarding.domain.model;

import entries.EntryList;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingActionType {
    ALERT,
    DEEP_LINK,
    EXTERNAL_LINK;
    
    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EntryList $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EntryList<OnboardingActionType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
    }
}
