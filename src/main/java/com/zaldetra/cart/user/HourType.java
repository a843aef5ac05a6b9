/*
 * Twenty half-hour slots from 08:00 to 17:30, each with a long id, plus a companion that parses an
 * "HH:mm" label into a slot. Full hours use the hour as the id and half hours append a 5, so 8 is
 * 08:00 and 85 is 08:30. The ids do not sort in time order, since 85 is greater than 9, so compare
 * slots by ordinal, not by id. fromTime is the only path in from text, and any label outside the
 * twenty listed ones throws.
 */
package com.zaldetra.cart.user;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HourType {
    /**
     * Declaration order is time order, so ordinal() and getEntries() run from 08:00 to 17:30.
     */
    EIGHT(8),
    EIGHT_THIRTY(85),
    NINE(9),
    NINE_THIRTY(95),
    TEN(10),
    TEN_THIRTY(105),
    ELEVEN(11),
    ELEVEN_THIRTY(115),
    TWELVE(12),
    TWELVE_THIRTY(125),
    THIRTEEN(13),
    THIRTEEN_THIRTY(135),
    FOURTEEN(14),
    FOURTEEN_THIRTY(145),
    FIFTEEN(15),
    FIFTEEN_THIRTY(155),
    SIXTEEN(16),
    SIXTEEN_THIRTY(165),
    SEVENTEEN(17),
    SEVENTEEN_THIRTY(175);

    public static final HourTypeCompanion Companion;
    /**
     * Each of these labels is written again as a literal case in fromTime, so a change to one must
     * be made in both places.
     */
    private static final String EIGHT_THIRTY_TIME = "08:30";
    private static final String EIGHT_TIME = "08:00";
    private static final String ELEVEN_THIRTY_TIME = "11:30";
    private static final String ELEVEN_TIME = "11:00";
    private static final String FIFTEEN_THIRTY_TIME = "15:30";
    private static final String FIFTEEN_TIME = "15:00";
    private static final String FOURTEEN_THIRTY_TIME = "14:30";
    private static final String FOURTEEN_TIME = "14:00";
    private static final String NINE_THIRTY_TIME = "09:30";
    private static final String NINE_TIME = "09:00";
    private static final String SEVENTEEN_THIRTY_TIME = "17:30";
    private static final String SEVENTEEN_TIME = "17:00";
    private static final String SIXTEEN_THIRTY_TIME = "16:30";
    private static final String SIXTEEN_TIME = "16:00";
    private static final String TEN_THIRTY_TIME = "10:30";
    private static final String TEN_TIME = "10:00";
    private static final String THIRTEEN_THIRTY_TIME = "13:30";
    private static final String THIRTEEN_TIME = "13:00";
    private static final String TWELVE_THIRTY_TIME = "12:30";
    private static final String TWELVE_TIME = "12:00";
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final long id;

    public static final class HourTypeCompanion {
        // Maps an "HH:mm" label to its slot; throws for any other value
        public static HourType fromTime(String hour) {
            // A null label is rejected here, before the switch.
            Intrinsics.checkNotNullParameter(hour, "hour");
            // The match is exact, so "8:00", "08:00 " or "08:15" fall through to the exception.
            // Each case resolves its constant with valueOf on the name, so renaming a constant
            // without changing its string here makes that case throw IllegalArgumentException at
            // run time.
            switch (hour) {
                case "08:00":
                    return HourType.valueOf("EIGHT");
                case "08:30":
                    return HourType.valueOf("EIGHT_THIRTY");
                case "09:00":
                    return HourType.valueOf("NINE");
                case "09:30":
                    return HourType.valueOf("NINE_THIRTY");
                case "10:00":
                    return HourType.valueOf("TEN");
                case "10:30":
                    return HourType.valueOf("TEN_THIRTY");
                case "11:00":
                    return HourType.valueOf("ELEVEN");
                case "11:30":
                    return HourType.valueOf("ELEVEN_THIRTY");
                case "12:00":
                    return HourType.valueOf("TWELVE");
                case "12:30":
                    return HourType.valueOf("TWELVE_THIRTY");
                case "13:00":
                    return HourType.valueOf("THIRTEEN");
                case "13:30":
                    return HourType.valueOf("THIRTEEN_THIRTY");
                case "14:00":
                    return HourType.valueOf("FOURTEEN");
                case "14:30":
                    return HourType.valueOf("FOURTEEN_THIRTY");
                case "15:00":
                    return HourType.valueOf("FIFTEEN");
                case "15:30":
                    return HourType.valueOf("FIFTEEN_THIRTY");
                case "16:00":
                    return HourType.valueOf("SIXTEEN");
                case "16:30":
                    return HourType.valueOf("SIXTEEN_THIRTY");
                case "17:00":
                    return HourType.valueOf("SEVENTEEN");
                case "17:30":
                    return HourType.valueOf("SEVENTEEN_THIRTY");
                default:
                    // This is the same exception type that a stale name in valueOf would throw, so
                    // callers cannot tell the two apart by type.
                    throw new IllegalArgumentException("Invalid hour value");
            }
        }
    }

    static {
        HourTypeCompanion hourTypeCompanion = new HourTypeCompanion();
        // Set in the static block, after all constants exist.
        Companion = hourTypeCompanion;
    }

    HourType(long j) {
        this.id = j;
    }

    public static EnumEntries<HourType> getEntries() {
        return entries;
    }

    public final long getId() {
        // Returns the id from the constant's declaration, for example 125 for TWELVE_THIRTY.
        return this.id;
    }
}
