package com.zaldetra.cart.user;

public enum CredentialType {
    ANDROID_AUTOMOTIVE,
    EMAIL,
    PHONE_NUMBER,
    UNKNOWN;

    /**
     * Built once from values(). getEntries returns this same list in declaration order.
     */
    private static final yq.a_2 entries = kotlin.enums.a_2.a(values());
    public static final CredentialTypeCompanion Companion = new CredentialTypeCompanion();

    public static yq.a_2<CredentialType> getEntries() {
        return entries;
    }

    public static final class CredentialTypeCompanion {
    }
}
