/*
 * Names the kinds of product attachment and lets callers test, ignoring case, whether a string
 * names one of them.
 */
package com.zaldetra.cart.food.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextMatching;

public enum AttachmentType {
    CHOICE,
    CANADD,
    COMPONENT,
    UNKNOWN;

    /**
     * Backs getEntries and is built once from values().
     */
    private static final EnumEntries<AttachmentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Validator Companion = new Validator();

    public static final class Validator {
        public Validator() {
        }

        /**
         * Walks values() in declaration order, returning true on the first name that matches
         * ignoring case and false after the last. So "canadd" and "Choice" return true, "unknown"
         * also returns true because UNKNOWN is a constant, and "other" returns false.
         */
        public static boolean isKnownType(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            AttachmentType[] types = AttachmentType.values();
            int length = types.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    return false;
                }
                // Case-insensitive match against the constant's name.
                if (TextMatching.sameText(types[i].name(), type, true)) {
                    return true;
                }
                i++;
            }
        }
    }

    public static EnumEntries<AttachmentType> getEntries() {
        return $ENTRIES;
    }
}
