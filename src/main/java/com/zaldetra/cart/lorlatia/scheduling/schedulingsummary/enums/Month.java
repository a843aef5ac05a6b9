/*
 * Maps the twelve months, numbered from 0 for January to 11 for December, to lowercase Portuguese
 * names. Each constant stores its number and display name. The companion turns a bare month number
 * into a name without the caller needing a Month value. Numbers outside 0 to 11 have no name.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Month {
    JANEIRO(0, "janeiro"),
    FEVEREIRO(1, "fevereiro"),
    MARCO(2, "mar\u00e7o"),
    ABRIL(3, "abril"),
    MAIO(4, "maio"),
    JUNHO(5, "junho"),
    JULHO(6, "julho"),
    AGOSTO(7, "agosto"),
    SETEMBRO(8, "setembro"),
    OUTUBRO(9, "outubro"),
    NOVEMBRO(10, "novembro"),
    DEZEMBRO(11, "dezembro");

    /**
     * Built once from values() when the class loads, so getEntries always returns the same list in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int monthNumber;
    private final String monthName;

    public static final Companion Companion = new Companion();

    public static EnumEntries<Month> getEntries() {
        return $ENTRIES;
    }

    Month(int monthNumber, String monthName) {
        this.monthNumber = monthNumber;
        this.monthName = monthName;
    }

    public final String getMonthName() {
        return this.monthName;
    }

    public final int getMonthNumber() {
        return this.monthNumber;
    }

    /**
     * These mirror the monthNumber values of the constants. The switch needs compile-time
     * constants and cannot read getMonthNumber, so any change to a month's number must be made in
     * both places.
     */
    private static final int JANUARY = 0;
    private static final int FEBRUARY = 1;
    private static final int MARCH = 2;
    private static final int APRIL = 3;
    private static final int MAY = 4;
    private static final int JUNE = 5;
    private static final int JULY = 6;
    private static final int AUGUST = 7;
    private static final int SEPTEMBER = 8;
    private static final int OCTOBER = 9;
    private static final int NOVEMBER = 10;
    private static final int DECEMBER = 11;

    public static final class Companion {
        /**
         * Selects the month through the switch and returns its monthName. For example, 2 returns
         * "março" and 11 returns "dezembro". Any other value, such as 12 or -1, falls to default
         * and returns null, so callers must handle a null name.
         */
        public static String getMonthNameByNumber(int monthNumber) {
            switch (monthNumber) {
                case JANUARY:
                    return Month.JANEIRO.getMonthName();
                case FEBRUARY:
                    return Month.FEVEREIRO.getMonthName();
                case MARCH:
                    return Month.MARCO.getMonthName();
                case APRIL:
                    return Month.ABRIL.getMonthName();
                case MAY:
                    return Month.MAIO.getMonthName();
                case JUNE:
                    return Month.JUNHO.getMonthName();
                case JULY:
                    return Month.JULHO.getMonthName();
                case AUGUST:
                    return Month.AGOSTO.getMonthName();
                case SEPTEMBER:
                    return Month.SETEMBRO.getMonthName();
                case OCTOBER:
                    return Month.OUTUBRO.getMonthName();
                case NOVEMBER:
                    return Month.NOVEMBRO.getMonthName();
                case DECEMBER:
                    return Month.DEZEMBRO.getMonthName();
                default:
                    return null;
            }
        }
    }
}
