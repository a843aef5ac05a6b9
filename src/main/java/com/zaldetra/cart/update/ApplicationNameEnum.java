package com.zaldetra.cart.update;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;

import java.util.Locale;

import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

/**
 * Enum class representing different application names and their corresponding application IDs.
 *
 * @property applicationId The application ID associated with the application name.
 * @property cardAppName The card application name associated with the application name.
 */
public enum ApplicationNameEnum {
    /**
     * CART is also what findByName returns when no entry matches.
     */
    CART("com.zaldetra.cart", ""),
    CITROEN("com.stellantis.app.citroen", "Citroen App"),
    FIAT("com.stellantis.app.fiat", "Fiat App"),
    JEEP("com.stellantis.app.jeep", "Jeep Wave"),
    PEUGEOT("com.stellantis.app.peugeot", "Peugeot Lions"),
    RAM("com.stellantis.app.ram", "Ram App");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * findByName is static, so it can be called on the class directly or through this instance.
     */
    public static final ApplicationLookup Companion = new ApplicationLookup();

    public static EnumEntries<ApplicationNameEnum> getEntries() {
        return ENTRIES;
    }

    private final String applicationId;
    private final String cardAppName;

    ApplicationNameEnum(String applicationId, String cardAppName) {
        this.applicationId = applicationId;
        this.cardAppName = cardAppName;
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final String getCardAppName() {
        return this.cardAppName;
    }

    public static final class ApplicationLookup {
        /**
         * Finds the entry whose name equals the given name or whose card application name matches it,
         * ignoring case; falls back to CART.
         */
        public static ApplicationNameEnum findByName(String name) {
            // Entries are tried in declaration order, so the first one that matches wins.
            for (ApplicationNameEnum applicationNameEnum : ApplicationNameEnum.values()) {
                // Both sides are upper-cased with Locale.ROOT, so matching does not change with
                // the device language. A null name throws here.
                if (Intrinsics.areEqual(applicationNameEnum.name(), name.toUpperCase(Locale.ROOT))
                        || StringsKt.contains(applicationNameEnum.getCardAppName().toUpperCase(Locale.ROOT),
                        name.toUpperCase(Locale.ROOT), false)) {
                    return applicationNameEnum;
                }
            }
            // An unknown name gives CART rather than null.
            return ApplicationNameEnum.CART;
        }
    }
}
