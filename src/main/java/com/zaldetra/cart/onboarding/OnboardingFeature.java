package com.zaldetra.cart.onboarding;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Each constant carries its onboarding name, which can differ from the constant name; for example,
 * VELMETRO gives "fuel".
 */
public enum OnboardingFeature {
    FOOD("food"),
    VELMETRO("fuel"),
    LE_COUPON("benefits"),
    PELVIZO("pelvizo"),
    MY_DEALER("lorlatia"),
    SEM_PARAR("quaderen"),
    SERVICE_SCHEDULING("servicescheduling"),
    SMART_MANUAL("smartmanual"),
    ALDAVO("legal");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String onboardingName;

    private OnboardingFeature(String str) {
        this.onboardingName = str;
    }

    public static EnumEntries<OnboardingFeature> getEntries() {
        return $ENTRIES;
    }

    public final String getOnboardingName() {
        return this.onboardingName;
    }
}
