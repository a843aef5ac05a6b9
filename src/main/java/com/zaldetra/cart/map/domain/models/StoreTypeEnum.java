/*
 * Enum of store categories, each carrying two title ids and a type string. The titles are returned
 * by getMobileTitle and getCarTitle and the string by getType.
 */
package com.zaldetra.cart.map.domain.models;

public enum StoreTypeEnum {
    /**
     * The first number is the mobile title and the second the car title. Only ELECTRIC_CHARGE,
     * MY_DEALER and DEALER_SCHEDULER use different values for the two.
     */
    FOOD(2132018637, 2132018637, "food"),
    TOLL(2132020224, 2132020224, "tool"),
    VELMETRO(2132018747, 2132018747, "velmetro"),
    ELECTRIC_CHARGE(2132018469, 2132018470, "electric_charge"),
    MY_DEALER(2132019498, 2132019499, "dealer"),
    DEALER_SCHEDULER(2132018443, 2132018444, "dealer_scheduler");

    public static final StoreTypeEnumCompanion Companion = new StoreTypeEnumCompanion();
    private final int carTitle;
    private final int mobileTitle;

    /**
     * Returned by getType unchanged.
     */
    private final String type;

    public static final class StoreTypeEnumCompanion {
    }

    // Titles are string resource ids for the mobile and car screens.
    StoreTypeEnum(int mobileTitle, int carTitle, String type) {
        this.mobileTitle = mobileTitle;
        this.carTitle = carTitle;
        this.type = type;
    }

    /**
     * Reads the second constructor argument.
     */
    public final int getCarTitle() {
        return this.carTitle;
    }

    public final int getMobileTitle() {
        return this.mobileTitle;
    }

    public final String getType() {
        return this.type;
    }
}
