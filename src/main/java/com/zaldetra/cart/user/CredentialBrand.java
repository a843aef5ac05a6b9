/*
 * Closed set of three credential brands, UNKNOWN among them; getEntries returns a list built once
 * from values(), and Companion has no members.
 */
package com.zaldetra.cart.user;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CredentialBrand {
    CART,
    STELLANTIS,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final CredentialBrandCompanion Companion = new CredentialBrandCompanion();

    public static EnumEntries<CredentialBrand> getEntries() {
        return entries;
    }

    public static final class CredentialBrandCompanion {
    }
}
