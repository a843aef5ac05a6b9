/*
 * Card brands, each tied to a drawable resource. Two lookups turn a free-form brand name into a
 * brand: they upper-case it with the root locale and fall back to UNKNOWN when valueOf finds no
 * matching constant.
 */
package com.zaldetra.cart.purchase.creditcard.domain;


import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.R;

import kotlin.enums.EnumEntries;

import java.util.Locale;

import logging.FingerprintHolder;
import app.bootstrap.NavArgsHelper;
import kotlin.enums.EnumEntriesKt;

public enum CreditCardBrand {
    AMEX(R.drawable.ic_new_amex),
    DISCOVER(R.drawable.ic_new_discover),
    ELECTRON(R.drawable.ic_new_electron),
    ELO(R.drawable.ic_new_elo),
    MASTERCARD(R.drawable.ic_new_mastercard),
    /**
     * MASTER and MASTERCARD share one icon, so either spelling resolves to the same drawable.
     */
    MASTER(R.drawable.ic_new_mastercard),
    MACHINE(R.drawable.ic_new_maestro),
    VISA(R.drawable.ic_new_visa),
    /**
     * The fallback brand that both lookups return when valueOf rejects the name.
     */
    UNKNOWN(R.drawable.ic_card_brand_placeholder);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int resourceId;

    public static final class Companion {
        public Companion() {
        }

        // Unknown or missing names are logged and mapped to UNKNOWN.
        public static CreditCardBrand fromName(String str) {
            try {
                String str2 = null;
                if (str != null) {
                    String str3 = str;
                    // Upper-casing with the root locale keeps the result independent of the device
                    // language. For example, "visa" becomes "VISA" and resolves to VISA.
                    Locale locale = Locale.ROOT;
                    str2 = str3.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(str2, "toUpperCase(...)");
                }
                String name = str2;
                if (name == null) {
                    name = "";
                }
                return CreditCardBrand.valueOf(name);
            } catch (IllegalArgumentException e) {
                FingerprintHolder.AppLogger.warn(NavArgsHelper.concat("Invalid card brand: ", str));
                return CreditCardBrand.UNKNOWN;
            }
        }

        public static int getResourceIdByName(String str) {
            // Unlike fromName, a null name throws here instead of mapping to UNKNOWN, and a failed
            // lookup is not logged.
            Intrinsics.checkNotNullParameter(str, "brandName");
            try {
                Locale locale = Locale.ROOT;
                String upperCase = str.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // For example, "elo" becomes "ELO" and returns the ELO drawable, while "foo" makes
                // valueOf throw and yields the placeholder drawable.
                return CreditCardBrand.valueOf(upperCase).resourceId;
            } catch (IllegalArgumentException e) {
                return CreditCardBrand.UNKNOWN.resourceId;
            }
        }
    }

    private CreditCardBrand(int i) {
        this.resourceId = i;
    }

    /** Companion.fromName for the callers that name it on the enum (Kotlin's CreditCardBrand.fromName). */
    public static CreditCardBrand fromName(String name) {
        return Companion.fromName(name);
    }

    /** Companion.getResourceIdByName for the callers that name it on the enum (Kotlin's CreditCardBrand.getResourceIdByName). */
    public static int getResourceIdByName(String brandName) {
        return Companion.getResourceIdByName(brandName);
    }

    public static EnumEntries<CreditCardBrand> getEntries() {
        return $ENTRIES;
    }

    public final int getResourceId() {
        return this.resourceId;
    }
}
