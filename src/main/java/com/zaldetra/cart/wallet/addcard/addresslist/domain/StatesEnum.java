/*
 * Maps Brazilian state codes to their full names and back; each constant pairs its two-letter name
 * with a display name, and UNKNOWN has an empty one. The Companion holds three lookups with
 * different matching rules. fromInitials turns a code into a name, getStateCodeByName turns a name
 * or code into a code while ignoring case and spaces, and findByName returns the constant for a
 * case-insensitive exact code or name. The enum's own static methods delegate to the first two.
 */
package com.zaldetra.cart.wallet.addcard.addresslist.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.text.Regex;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatesEnum {
    AC("Acre"),
    AL("Alagoas"),
    AP("Amapá"),
    AM("Amazonas"),
    BA("Bahia"),
    CE("Ceará"),
    ES("Espírito Santo"),
    MA("Maranhão"),
    MT("Mato Grosso"),
    MS("Mato Grosso do Sul"),
    MG("Minas Gerais"),
    PA("Pará"),
    PB("Paraíba"),
    PR("Paraná"),
    PE("Pernambuco"),
    PI("Piauí"),
    RJ("Rio de Janeiro"),
    RN("Rio Grande do Norte"),
    RS("Rio Grande do Sul"),
    RO("Rondônia"),
    RR("Roraima"),
    SC("Santa Catarina"),
    SP("São Paulo"),
    SE("Sergipe"),
    TO("Tocantins"),
    DF("Distrito Federal"),
    GO("Goiás"),
    UNKNOWN("");

    /**
     * Holds the constants in declaration order for Kotlin's entries API, returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String stateName;

    public static final class Companion {
        public static String fromInitials(String stateInitials) {
            Intrinsics.checkNotNullParameter(stateInitials, "stateInitials");
            try {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Uppercasing lets lowercase input match a constant, so "sp" becomes SP and
                // returns "São Paulo"; valueOf throws for a code with no constant, so "xx" falls
                // to the catch and is returned as given.
                String upperCase = stateInitials.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return StatesEnum.valueOf(upperCase).getStateName();
            } catch (IllegalArgumentException unused) {
                return stateInitials;
            }
        }

        public static String getStateCodeByName(String stateName) {
            String stateCode = "";
            Intrinsics.checkNotNullParameter(stateName, "stateName");
            try {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNull(locale);
                String lowerCase = stateName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Spaces are stripped from the input and from each candidate before comparing, so
                // "Rio de Janeiro", "riodejaneiro" and "RIO DE JANEIRO" all match RJ.
                String normalizedName = new Regex(" ").replace(lowerCase, "");
                StatesEnum statesEnum = null;
                // searched from the last entry, first by full state name, then by state code
                StatesEnum[] values = StatesEnum.values();
                for (int i = values.length - 1; i >= 0; i--) {
                    String candidateName = values[i].getStateName().toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(candidateName, "toLowerCase(...)");
                    if (new Regex(" ").replace(candidateName, "").equals(normalizedName)) {
                        statesEnum = values[i];
                        break;
                    }
                }
                // Runs only when no full name matched: "rj" matches no name but equals RJ's
                // lowercased code, so the result is "RJ". Input that matches neither returns the
                // empty string set at the start.
                if (statesEnum == null) {
                    StatesEnum[] codeValues = StatesEnum.values();
                    for (int i = codeValues.length - 1; i >= 0; i--) {
                        String candidateCode = codeValues[i].name().toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(candidateCode, "toLowerCase(...)");
                        if (new Regex(" ").replace(candidateCode, "").equals(normalizedName)) {
                            statesEnum = codeValues[i];
                            break;
                        }
                    }
                }
                if (statesEnum != null) {
                    stateCode = statesEnum.name();
                }
            } catch (IllegalArgumentException unused) {
            }
            return stateCode;
        }

        public static StatesEnum findByName(String stateName) {
            Intrinsics.checkNotNullParameter(stateName, "stateName");
            // Scans in declaration order and checks each constant's code before its name,
            // lowercasing both sides with Locale.ROOT; spaces are not removed, so "São Paulo" and
            // "sp" find SP but "SaoPaulo" matches nothing.
            for (StatesEnum statesEnum : StatesEnum.values()) {
                String codeLower = statesEnum.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(codeLower, "toLowerCase(...)");
                String inputLower = stateName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(inputLower, "toLowerCase(...)");
                if (codeLower.equals(inputLower)) {
                    return statesEnum;
                }
                String nameLower = statesEnum.getStateName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(nameLower, "toLowerCase(...)");
                String inputNameLower = stateName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(inputNameLower, "toLowerCase(...)");
                if (nameLower.equals(inputNameLower)) {
                    return statesEnum;
                }
            }
            // Unlike the other two lookups there is no fallback value: a name that matches no
            // constant ends here with an exception the caller must handle.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    private StatesEnum(String stateName) {
        this.stateName = stateName;
    }

    public static EnumEntries<StatesEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getStateName() {
        return this.stateName;
    }

    /** The Companion's lookups under the enum itself, as Kotlin callers name them. */
    public static String getStateCodeByName(String stateName) {
        return Companion.getStateCodeByName(stateName);
    }

    public static String fromInitials(String stateInitials) {
        return Companion.fromInitials(stateInitials);
    }
}
