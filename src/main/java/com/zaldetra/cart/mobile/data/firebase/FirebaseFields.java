/*
 * Maps each constant to a stored document field name read through getFieldName; ARTICLE_ORDER and
 * CATEGORY_ORDER both give "order", so the name alone cannot tell them apart.
 */
package com.zaldetra.cart.mobile.data.firebase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirebaseFields {
    ARTICLE_ID("id"),
    ARTICLE_ORDER("order"),
    CATEGORY_ORDER("order");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String fieldName;

    FirebaseFields(String fieldName) {
        this.fieldName = fieldName;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public static EnumEntries<FirebaseFields> getEntries() {
        return $ENTRIES;
    }
}
