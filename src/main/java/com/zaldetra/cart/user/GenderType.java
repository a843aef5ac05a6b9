/*
 * Three genders, each with a fixed long id, plus a companion that turns free text into a constant
 * by name. The ids do not follow declaration order: OTHER comes first with ordinal 0 but has id 3,
 * so store getId(), not ordinal().
 */
package com.zaldetra.cart.user;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GenderType {
    OTHER(3),
    MALE(1),
    FEMALE(2);

    public static final GenderTypeCompanion Companion;
    private final long id;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final class GenderTypeCompanion {
        // Case-insensitive lookup by constant name; null when nothing matches
        public static GenderType fromString(String gender) {
            // A null argument becomes an empty string, which matches no name and so yields null.
            // Locale.ROOT makes the lowering independent of the device locale; for example
            // "Female" becomes "female" and returns FEMALE.
            String strLowerCase = (gender == null ? "" : gender).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
            String strLowerCase2 = GenderType.OTHER.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strLowerCase2, "toLowerCase(...)");
            if (strLowerCase.equals(strLowerCase2)) {
                return GenderType.OTHER;
            }
            String strLowerCase3 = GenderType.MALE.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strLowerCase3, "toLowerCase(...)");
            if (strLowerCase.equals(strLowerCase3)) {
                return GenderType.MALE;
            }
            String strLowerCase4 = GenderType.FEMALE.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strLowerCase4, "toLowerCase(...)");
            if (strLowerCase.equals(strLowerCase4)) {
                return GenderType.FEMALE;
            }
            return null;
        }
    }

    static {
        GenderTypeCompanion genderTypeCompanion = new GenderTypeCompanion();
        // Assigned in the static block, which runs after the constants are built.
        Companion = genderTypeCompanion;
    }

    GenderType(long j) {
        this.id = j;
    }

    public static EnumEntries<GenderType> getEntries() {
        return entries;
    }

    public final long getId() {
        return this.id;
    }
}
