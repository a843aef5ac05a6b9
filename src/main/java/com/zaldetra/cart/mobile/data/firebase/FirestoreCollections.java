/*
 * Maps each constant to the name of a stored collection, read through getCollectionName; the three
 * names are distinct, and getEntries lists the constants in declaration order.
 */
package com.zaldetra.cart.mobile.data.firebase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirestoreCollections {
    FAQ_ARTICLES("v1-fca-mktp-faq-articles"),
    FAQ_CATEGORIES("v1-fca-mktp-faq-category"),
    WAIT_LIST("v1-fca-mktp-wait-list");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String collectionName;

    FirestoreCollections(String collectionName) {
        this.collectionName = collectionName;
    }

    public final String getCollectionName() {
        return this.collectionName;
    }

    public static EnumEntries<FirestoreCollections> getEntries() {
        return $ENTRIES;
    }
}
