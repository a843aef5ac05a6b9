/*
 * Lists the app's brand variants. Each constant carries a flavor key, display name, starting model
 * year, loyalty name, and the two ints returned by getGarageImage and getBrandIcon. The URL
 * getters and the merchant-id getter ignore which constant they are called on and return the same
 * DependencyInjector static values for every brand. BrandCompanion resolves the current brand
 * through CartBrandFinder and returns its brand name, substituting another constant when the
 * result is CART.
 */
package com.zaldetra.cart.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import jobs.DependencyInjector;

import kotlin.enums.EnumEntriesKt;

import ui.support.CartBrandFinder;

import kotlin.enums.EnumEntries;

public enum Brand {
    /**
     * Arguments follow the constructor order: flavorName, brandName, startModelYear, loyaltyName,
     * garageImage, brandIcon.
     */
    CART("cart", "Cart", 2013, "", 2131231071, 2131231205),
    CITROEN("citroen", "Birch", 2021, "", 2131231070, 2131231484),
    FIAT("fiat", "Alder", 2013, "FIATCLUB", 2131231071, 2131231485),
    JEEP("jeep", "Cedar", 2015, "NATION", 2131231072, 2131231486),
    PEUGEOT("peugeot", "Dogwood", 2021, "PEUGEOTLIONS", 2131231073, 2131231487),
    RAM("ram", "Elm", 2018, "RAMSOCIETY", 2131231074, 2131231488);

    private final String flavorName;

    private final String brandName;

    private final int startModelYear;

    private final String loyaltyName;

    private final int garageImage;

    private final int brandIcon;

    Brand(String flavorName, String brandName, int startModelYear, String loyaltyName, int garageImage, int brandIcon) {
        this.flavorName = flavorName;
        this.brandName = brandName;
        this.startModelYear = startModelYear;
        this.loyaltyName = loyaltyName;
        this.garageImage = garageImage;
        this.brandIcon = brandIcon;
    }

    // Default-arguments constructor: bit 0x10 selects the default garage image.
    Brand(String flavorName, String brandName, int startModelYear, String loyaltyName, int garageImage, int brandIcon,
            int defaultsMask, DefaultConstructorMarker marker) {
        // For example, defaultsMask 0x10 replaces whatever garageImage was passed with the fixed
        // default value, while mask 0 keeps the passed value. No other bit of the mask is
        // examined.
        this(flavorName, brandName, startModelYear, loyaltyName, (defaultsMask & 0x10) != 0 ? 2131231283 : garageImage,
                brandIcon);
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getStartModelYear() {
        return startModelYear;
    }

    public String getLoyaltyName() {
        return loyaltyName;
    }

    public int getGarageImage() {
        return garageImage;
    }

    public int getBrandIcon() {
        return brandIcon;
    }

    public String getTermsOfUseUrl() {
        // This returns the same value whichever constant it is called on.
        return DependencyInjector.termsOfUseUrl;
    }

    public String getDeleteAccountURL() {
        return DependencyInjector.deleteAccountUrl;
    }

    public String getPrivacyPolicyUrl() {
        return DependencyInjector.privacyPolicyUrl;
    }

    public String getCybersourceMerchantId() {
        return DependencyInjector.cybersourceMerchantId;
    }

    /**
     * Returns the list built once from values() when the enum class initializes, the same list on
     * every call.
     */
    public static EnumEntries<Brand> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The companion's brand name as Kotlin callers name it (Brand.currentBrandName()). */
    public static String currentBrandName() {
        return BrandCompanion.getCurrentBrandName();
    }

    /** The same name for Kotlin callers that write Brand.getCurrentBrandName(). */
    public static String getCurrentBrandName() {
        return BrandCompanion.getCurrentBrandName();
    }

    public static final BrandCompanion Companion = new BrandCompanion();
    public static final class BrandCompanion {

        // The generic Cart brand reports the Fiat brand's name.
        public static String getCurrentBrandName() {
            Brand cartBrand = CartBrandFinder.findCartBrand();

            // Only CART is substituted. For any other brand, the returned name comes from
            // CartBrandFinder.findCartBrand().
            if (cartBrand == Brand.CART)
                cartBrand = Brand.FIAT;
            else
                cartBrand = CartBrandFinder.findCartBrand();

            return cartBrand.getBrandName();
        }
    }
}
