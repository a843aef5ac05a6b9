package com.zaldetra.cart.user;

public enum CredentialBrand {
    CART,
    STELLANTIS,
    UNKNOWN;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final yq.a_2 entries = kotlin.enums.a_2.a(values());
    public static final CredentialBrandCompanion Companion = new CredentialBrandCompanion();

    public static yq.a_2<CredentialBrand> getEntries() {
        return entries;
    }

    public static final class CredentialBrandCompanion {
    }
}
