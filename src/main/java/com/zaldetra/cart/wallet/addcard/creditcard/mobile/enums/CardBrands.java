/*
 * Card brands, each pairing a brand name and an icon resource id with a pattern that card-number
 * digits are tested against. regex() compiles a new Regex on every call.
 * Companion.resourceIdForBrand maps a brand string to an icon id through the constant whose name
 * equals the uppercased string, with a shared fallback id.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile.enums;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.Regex;

public enum CardBrands {
    ELO("ELO", 2131231428) {
        @Override
        public final Regex regex() {
            // Every alternative spans exactly six digits before the end anchor, so only a
            // six-digit prefix matches: "401178" passes and "4011781" fails.
            return new Regex("^(40117[8-9]|431274|438935|451416|457393|45763[1-2]|506(699|7[0-6][0-9]|77[0-8])|509\\d{3}|504175|627780|636297|636368|65003[1-3]|6500(3[5-9]|4[0-9]|5[0-1])|6504(0[5-9]|[1-3][0-9])|650(4[8-9][0-9]|5[0-2][0-9]|53[0-8])|6505(4[1-9]|[5-8][0-9]|9[0-8])|6507(0[0-9]|1[0-8])|65072[0-7]|6509(0[1-9]|1[0-9]|20)|6516(5[2-9]|[6-7][0-9])|6550([0-1][0-9]|2[1-9]|[3-4][0-9]|5[0-8]))$");
        }
    },
    DINERS("DINERS", 2131231294) {
        @Override
        public final Regex regex() {
            return new Regex("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$");
        }
    },
    AMEX("AMEX", 2131231427) {
        @Override
        public final Regex regex() {
            return new Regex("^3[47][0-9]{4,}$");
        }
    },
    VISA("VISA", 2131231430) {
        @Override
        public final Regex regex() {
            return new Regex("^4[0-9]{5,}(?:[0-9]{3})?$");
        }
    },
    MASTER("MASTER", 2131231429) {
        @Override
        public final Regex regex() {
            return new Regex("^5[1-5][0-9]{4,}|222[1-9][0-9]{2,}|22[3-9][0-9]{3,}|2[3-6][0-9]{4,}|27[01][0-9]{3,}|2720[0-9]{2,}$");
        }
    },
    JCB("JCB", 2131231294) {
        @Override
        public final Regex regex() {
            return new Regex("^(?:2131|1800|35[0-9]{3})[0-9]{3,}$");
        }
    },
    DISCOVER("DISCOVER", 2131231294) {
        @Override
        public final Regex regex() {
            // Unlike the other patterns this needs all sixteen digits, and the captured separator
            // (none, space or hyphen) must repeat between groups: "6011 1111 1111 1117" and
            // "6011111111111117" match, "6011 1111-1111 1117" does not.
            return new Regex("^6(?:011|5\\d\\d)(| |-)(?:\\d{4}\\1){2}\\d{4}$");
        }
    },
    UNKNOWN("UNKNOWN", 2131231294) {
        @Override
        public final Regex regex() {
            return new Regex("");
        }
    };


    public static final Companion Companion = new Companion();

    private static final EnumEntries<CardBrands> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String cardBrandName;
    private final int resourceId;

    public abstract Regex regex();

    public static EnumEntries<CardBrands> getEntries() {
        return $ENTRIES;
    }

    public final String getCardBrandName() {
        return cardBrandName;
    }

    public final int getResourceId() {
        return resourceId;
    }

    public static final class Companion {
        // Icon of the given brand name, or the default icon when the brand is not known
        public static int resourceIdForBrand(String brandName) {
            // Fallback id, the same value that DINERS, JCB, DISCOVER and UNKNOWN carry.
            int resourceId = 2131231294;
            try {
                Locale locale = Locale.getDefault();
                String upperCase = brandName.toUpperCase(locale);
                // valueOf matches constant names, which here equal each cardBrandName: "visa"
                // becomes "VISA" and yields VISA's id, while "MAESTRO" throws and the fallback
                // stays. A null brandName throws NullPointerException at the uppercasing step,
                // which the catch does not cover.
                resourceId = CardBrands.valueOf(upperCase).getResourceId();
            } catch (IllegalArgumentException ignored) {
                // unknown brand: keep the default icon
            }
            return resourceId;
        }
    }

    CardBrands(String str, int i) {
        this.cardBrandName = str;
        this.resourceId = i;
    }
}
