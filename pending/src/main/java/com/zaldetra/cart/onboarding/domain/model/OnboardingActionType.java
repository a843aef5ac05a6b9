package com.zaldetra.cart.onboarding.domain.model;

import entries.EntryList;

public enum OnboardingActionType {
    ALERT,
    DEEP_LINK,
    EXTERNAL_LINK;
    
    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EntryList $ENTRIES = kotlin.enums.a_2.a(values());
    public static final Companion Companion = new Companion();

    public static EntryList<OnboardingActionType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
    }
}
