/*
 * Gives each brand four drawable resource ids used to style wallet screens, and resolves a brand
 * from a name string through Companion.fromName. The adapter turns the current brand's name into a
 * constant here and reads the card background, brand icon and info icon ids from it.
 */
package com.zaldetra.cart.wallet.main.mobile.fiatwallet;

import kotlin.jvm.internal.Intrinsics;


import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.util.NoSuchElementException;
import kotlin.text.StringsKt;

// Drawable resource ids: info icon, brand icon, credit card background, journeys background.
public enum WalletBrandsEnum {
    /**
     * The first five constants share one info icon id; only the last has its own.
     */
    CITROEN(2131231310, 2131231216, 2131230932, 2131230936),
    FIAT(2131231310, 2131231268, 2131230933, 2131230937),
    JEEP(2131231310, 2131231187, 2131230934, 2131230938),
    PEUGEOT(2131231310, 2131231172, 2131230941, 2131230939),
    RAM(2131231310, 2131231188, 2131230942, 2131230940),
    CART(2131231322, 2131231267, 2131230931, 2131230935);

    /**
     * Built once from values() so getEntries hands out the same read-only list each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int creditCardBackground;
    private final int icon;
    private final int iconInfo;
    private final int walletJourneysBackground;

    public static EnumEntries<WalletBrandsEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getCreditCardBackground() {
        return this.creditCardBackground;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getIconInfo() {
        return this.iconInfo;
    }

    public final int getWalletJourneysBackground() {
        return this.walletJourneysBackground;
    }

    /**
     * Parameters come in a different order from the field declarations, so this list alone decides
     * which id each getter returns; a constant's values must follow it.
     */
    WalletBrandsEnum(
            int iconInfo,
            int icon,
            int creditCardBackground,
            int walletJourneysBackground
    ) {
        this.iconInfo = iconInfo;
        this.icon = icon;
        this.creditCardBackground = creditCardBackground;
        this.walletJourneysBackground = walletJourneysBackground;
    }

    public static final class Companion {
        /**
         * Scans values() in declaration order and returns the first constant whose name equals
         * value when letter case is ignored, so an input differing from a name only in case still
         * matches.
         */
        public static WalletBrandsEnum fromName(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (WalletBrandsEnum entry : WalletBrandsEnum.values()) {
                if (StringsKt.equals(entry.name(), value, true)) {
                    return entry;
                }
            }
            // No match throws instead of returning null or a default, and the adapter does not
            // catch it.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

    }
}
