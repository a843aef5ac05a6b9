/*
 * Feature flags for the cart, each holding three remote keys, one per surface: mobile, auto and
 * automotive. The getters expose these keys. Constants built with the masked constructor have each
 * flagged key replaced by an empty string. Checking each constant shows that no getter ever
 * returns null, since every null argument sits under a set mask bit.
 */
package com.zaldetra.cart.flags;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CartFlag {
    /**
     * Mask 7 is binary 111, so all three keys become empty strings and the passed nulls are
     * discarded.
     */
    CART_LOGIN_WAITLIST_ACTIVE(null, null, null, 7, null),
    CART_FUEL_ACTIVE("CART_ANDROID_FUEL_ACTIVE", "CART_ANDROID_FUEL_HEADUNIT_ACTIVE", "CART_FUEL_AUTOMOTIVE_ACTIVE"),
    /**
     * Mask 4 sets only the 4 bit, so mobile and auto keep their given keys while the null
     * automotive key becomes an empty string.
     */
    CART_ALCOHOL_ACTIVE("CART_ETHANOL_CALCULATOR_ACTIVE", "CART_ETHANOL_CALCULATOR_HEADUNIT_ACTIVE", null, 4, null),
    CART_FOOD_ACTIVE("CART_ANDROID_FOOD_ACTIVE", "CART_ANDROID_FOOD_HEADUNIT_ACTIVE", "CART_ANDROID_FOOD_AUTOMOTIVE_ACTIVE"),
    CART_FOOD_MENU_BANNER_ACTIVE("CART_FOOD_MENU_BANNER_ACTIVE", "CART_FOOD_MENU_BANNER_HEADUNIT_ACTIVE", "CART_FOOD_MENU_BANNER_AUTOMOTIVE_ACTIVE"),
    CART_TOLL_ACTIVE("CART_TOLL_ACTIVE", "CART_TOLL_HEADUNIT_ACTIVE", "CART_TOLL_AUTOMOTIVE_ACTIVE"),
    CART_LEGAL_ACTIVE("CART_LEGAL_ACTIVE", "CART_LEGAL_HEADUNIT_ACTIVE", "CART_LEGAL_AUTOMOTIVE_ACTIVE"),
    CART_ELECTRIC_CHARGE_ACTIVE("CART_ELECTRIC_CHARGE_ACTIVE", "CART_ELECTRIC_CHARGE_HEADUNIT_ACTIVE", "CART_ELECTRIC_CHARGE_AUTOMOTIVE_ACTIVE"),
    CART_BENEFITS_ACTIVE("CART_BENEFITS_ACTIVE_ANDROID", "CART_BENEFITS_ACTIVE_HEADUNIT_ANDROID", "CART_BENEFITS_ACTIVE_AUTOMOTIVE_ANDROID"),
    CART_ANDROID_VOICE_CHAT_ACTIVE("CART_ANDROID_VOICE_CHAT_ACTIVE", "CART_ANDROID_VOICE_CHAT_HEADUNIT_ACTIVE", "CART_ANDROID_VOICE_CHAT_AUTOMOTIVE_ACTIVE"),
    CART_NEW_LOGIN_HUB("CART_NEW_LOGIN_HUB", "CART_NEW_LOGIN_HUB_HEAD_UNIT", "CART_NEW_LOGIN_HUB_AUTOMOTIVE"),
    CART_SOCIAL_LOGIN_ENABLED("CART_SOCIAL_LOGIN_ENABLED", "CART_SOCIAL_LOGIN_ENABLED_HEADUNIT", "CART_SOCIAL_LOGIN_ENABLED_AUTOMOTIVE"),
    CART_LOCATION_COLLECTION_ACTIVE(null, null, null, 7, null),
    CART_LOCATION_COLLECTION_TIMER(null, null, null, 7, null),
    CART_VERSION_ANDROID(null, null, null, 7, null),
    CART_BRAVOLIO_PORTABILITY_ENABLED(null, null, null, 7, null),
    CHAT_BANNER_FAQ_ACTIVE(null, null, null, 7, null),
    CHAT_BANNER_HOME_ACTIVE(null, null, null, 7, null),
    INVITE_FRIENDS_ACTIVE_BRAVOLIO(null, null, null, 7, null),
    CART_ANDROID_AUTOMOTIVE_LOGIN_ACTIVE(null, null, null, 7, null);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String auto;
    private final String automotive;
    private final String mobile;

    /**
     * The parameter order is mobile, auto, automotive, matching the key order in every constant
     * above.
     */
    CartFlag(String mobile, String auto, String automotive) {
        this.mobile = mobile;
        this.auto = auto;
        this.automotive = automotive;
    }

    public static EnumEntries<CartFlag> getEntries() {
        return $ENTRIES;
    }

    public final String getAuto() {
        return this.auto;
    }

    public final String getAutomotive() {
        return this.automotive;
    }

    public final String getMobile() {
        return this.mobile;
    }

    // Each set bit of the mask replaces the matching key with an empty string.
    CartFlag(String str, String str2, String str3, int i, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 map to mobile, auto and automotive; an unset bit keeps the argument as
        // passed.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
    }
}
