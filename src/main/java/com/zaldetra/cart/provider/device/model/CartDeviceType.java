/*
 * Device kinds, each carrying a platform string that can differ from the constant name.
 */
package com.zaldetra.cart.provider.device.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CartDeviceType {
    MOBILE("MOBILE"),
    /**
     * AUTO maps to "HEAD_UNIT", so code that matches on the platform string must use that value,
     * not the constant name.
     */
    AUTO("HEAD_UNIT"),
    AUTOMOTIVE("AUTOMOTIVE");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String platform;

    private CartDeviceType(String str) {
        this.platform = str;
    }

    public static EnumEntries<CartDeviceType> getEntries() {
        return $ENTRIES;
    }

    public final String getPlatform() {
        return this.platform;
    }
}
