/*
 * Closed set of four credential kinds, from ANDROID_AUTOMOTIVE to UNKNOWN; getEntries returns a
 * list built once from values(), and Companion has no members.
 */
package com.zaldetra.cart.user;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CredentialType {
    ANDROID_AUTOMOTIVE,
    EMAIL,
    PHONE_NUMBER,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final CredentialTypeCompanion Companion = new CredentialTypeCompanion();

    public static EnumEntries<CredentialType> getEntries() {
        return entries;
    }

    public static final class CredentialTypeCompanion {
    }
}
