/*
 * Names the known store partners with their search aliases and decides whether a search query
 * matches a partner. matchesSearch strips the query down to letters, digits and ó, then tests it
 * as a case-insensitive substring of the partner string. Failing that, it tries the aliases of the
 * enum constant whose name equals the upper-cased partner string.
 */
package com.zaldetra.cart.search.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.Regex;

import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

public enum StorePartner {
    DOMINOS(ArraysKt.asList(new String[]{"dominos", "dominós"})),
    MC_DONALDS(ArraysKt.asList(new String[]{"mcdonalds", "mequi"}));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    // Characters stripped from a search query before it is compared.
    private static final Regex sanitizerRegexPattern = new Regex("[^A-Za-z0-9óÓ]");
    private final List<String> aliases;

    StorePartner(List<String> aliases) {
        this.aliases = aliases;
    }

    public static EnumEntries<StorePartner> getEntries() {
        return $ENTRIES;
    }

    public final List<String> getAliases() {
        return aliases;
    }

    public static final class Companion {

        /**
         * Example: query "Mc Donald's" becomes "McDonalds". Partner "mc_donalds" does not contain
         * it because of the underscore, but it upper-cases to MC_DONALDS, whose alias "mcdonalds"
         * contains it ignoring case, so the result is true.
         */
        public static boolean matchesSearch(String searchQuery, String storePartner) {
            Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
            Intrinsics.checkNotNullParameter(storePartner, "storePartner");
            String sanitizedQuery = sanitizerRegexPattern.replace(searchQuery, "");
            if (StringsKt.contains(storePartner, sanitizedQuery, true)) {
                return true;
            }
            String upperCase = storePartner.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            boolean matched = true;

            // Aliases of the partner named by storePartner, if it is a known one.
            List aliases = upperCase.equals("DOMINOS") ? DOMINOS.getAliases() : upperCase.equals("MC_DONALDS") ? MC_DONALDS.getAliases() : EmptyList.INSTANCE;
            // A partner string that names no constant gets an empty list, so it can match only
            // through the direct substring test above.
            if (aliases instanceof Collection && aliases.isEmpty()) {
                return false;
            }
            Iterator it = aliases.iterator();
            while (true) {
                if (!it.hasNext()) {
                    matched = false;
                    break;
                } else if (StringsKt.contains((String) it.next(), sanitizedQuery, true)) {
                    break;
                }
            }
            return matched;
        }
    }
}
