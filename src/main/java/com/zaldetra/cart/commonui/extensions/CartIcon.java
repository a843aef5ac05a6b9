/*
 * Maps textual icon names to resource ids, with each constant holding a primary icon name, a
 * resource id and optional alternate names. Companion.fromName turns an incoming string into a
 * constant by comparing it, ignoring case, against those names and the constant's own name.
 * Callers then read the id from the result with getIconResId. Lookup order follows declaration
 * order, so where names collide, the constant declared first is the one returned.
 */
package com.zaldetra.cart.commonui.extensions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

public enum CartIcon
{
    ALERT_VEHICLE_HEALTH("alert-vehicle-health", 2131231223),
    ALEXA("alexa", 2131231224),
    ASSISTANCE("assistance", 2131231225),
    ASSISTANCE_EMERGENCY("assistance-emergency", 2131231226),
    CALENDAR("calendar", 2131231292),
    CAR("car", 2131231136),
    /**
     * Alternate names widen lookup, so "shopping-cart" resolves to CART_SHOP just as "cart" does.
     */
    CART_SHOP("cart", 2131231295, new String[] { "shopping-cart" }),
    CHECK("check", 2131231302),
    CONGRATS("congrats", 2131231305),
    CONTINUOUS_NAVIGATION("continuous-navigation", 2131231228),
    DYNAMIC_RANGE_MAP("dynamic-range-map", 2131231229),
    EMERGENCY("emergency", 2131231230),
    FIAT("fiat-brand", 2131231173),
    FILTER("filter", 2131231112),
    FUEL("fuel", 2131231372),
    HELP_CENTER("helpcenter", 2131231148, new String[] { "help-center" }),
    JEEP("jeep-brand", 2131231175),
    PLACEHOLDER("placeholder", 2131231283),
    POINT_OF_INTEREST("point-of-interest", 2131231235),
    MAP_3D("3d-map", 2131231231, new String[] { "map-3d" }),
    MAP_UPDATE("map-update", 2131231232),
    MECHANICAL_ASSISTANCE("mechanical-assistance", 2131231233),
    MONEY("money", 2131231317),
    MOBILE_NOTIFICATION("mobile-notification", 2131231234),
    NAVIGATION("navigation", 2131231402),
    RAM("ram-brand", 2131231182),
    RECEIPT("receipt", 2131231158),
    REMOTE_ACCESS("remote-access", 2131231236),
    REMOTE_CONTROL("remote-control", 2131231237),
    SEARCH_CAR("search-car", 2131231238),
    TOOL("tool", 2131231162),
    TRAFFIC("traffic", 2131231239),
    UNCHECK("uncheck", 2131231307, new String[] { "unckeck" }),
    UNKNOWN("unknown", 2131231287),
    VOUCHER("voucher", 2131231163),
    WIFI("wi-fi", 2131231258),
    WALLET("wallet", 2131231164),
    WALLET_CITROEN("wallet-citroen", 2131231484),
    WALLET_FIAT("wallet-fiat", 2131231485),
    /**
     * WALLET_FIAT_WHITE shares the icon name "wallet-fiat" with WALLET_FIAT, which is declared
     * first, so looking up "wallet-fiat" returns WALLET_FIAT. fromName reaches WALLET_FIAT_WHITE
     * only through its enum name.
     */
    WALLET_FIAT_WHITE("wallet-fiat", 2131231186),
    WALLET_JEEP("wallet-jeep", 2131231486),
    WALLET_RAM("wallet-ram", 2131231488),
    WALLET_PEUGEOT("wallet-peugeot", 2131231487),
    FIAT_MIGRATION("fiat_app", 2131231174),
    JEEP_MIGRATION("jeep_wave", 2131231176),
    RAM_MIGRATION("ram_app", 2131231418),
    PEUGEOT_MIGRATION("peugeot_lions", 2131231416),
    CITROEN_MIGRATION("citroen_app", 2131231217);
    
    private final String iconName;
    private final int iconResId;
    private final String[] alternateName;
    public static final Companion Companion;
    private static final EnumEntries<CartIcon> $ENTRIES;
    
    /**
     * alternateName is non-null for every constant here, because those without alternates get an
     * empty array through the two-argument constructor.
     */
    private CartIcon(final String iconName, final int iconResId, final String[] alternateName) {
        this.iconName = iconName;
        this.iconResId = iconResId;
        this.alternateName = alternateName;
    }
    
    // Icon without alternate names.
    private CartIcon(final String iconName, final int iconResId) {
        this(iconName, iconResId, new String[0]);
    }
    
    public static EnumEntries<CartIcon> getEntries() {
        return CartIcon.$ENTRIES;
    }
    
    /**
     * Returns the stored array itself, so writing into it changes what fromName matches for every
     * later lookup.
     */
    public final String[] getAlternateName() {
        return this.alternateName;
    }
    
    public final String getIconName() {
        return this.iconName;
    }
    
    public final int getIconResId() {
        return this.iconResId;
    }
    
    static {
        Companion = new Companion();
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static final class Companion
    {
        // Case-insensitive lookup by icon name, enum name or alternate name; null when nothing matches.
        public static CartIcon fromName(final Companion companion, final String name) {
            // A null name returns null before any comparison is made.
            if (name == null) {
                return null;
            }
            // Constants are tried in declaration order, and for each one the icon name and enum
            // name are checked before its alternates, so the first constant with any matching name
            // wins. "map_3d" matches MAP_3D by enum name, and "map-3d" matches it by alternate.
            for (final CartIcon icon : CartIcon.values()) {
                if (StringsKt.equals(icon.getIconName(), name, true) || StringsKt.equals(icon.name(), name, true)) {
                    return icon;
                }
                for (final String alternate : icon.getAlternateName()) {
                    if (StringsKt.equals(alternate, name, true)) {
                        return icon;
                    }
                }
            }
            // Reaching this point means no name of any constant matched, and UNKNOWN is not
            // substituted, so callers must handle the null.
            return null;
        }
    }
}
