/*
 * Each constant of this enum pairs a display label with a field code, and both are fixed at
 * declaration and exposed read-only.
 */
package com.zaldetra.cart.chat.salesforce;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatDataFields {
    /**
     * The first argument becomes label and the second becomes transcriptCode.
     */
    CPF("CPF", "CC_LT_CPF__c"),
    Market("Market", "CC_LT_Market__c"),
    FirstName("Nome", "CC_LT_FirstName__c"),
    LastName("Sobrenome", "CC_LT_LastName__c"),
    Email("E-mail", "CC_LT_Email__c"),
    Phone("Telefone", "CC_LT_Phone__c");

    /**
     * Built once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String transcriptCode;

    ChatDataFields(String label, String transcriptCode) {
        this.label = label;
        this.transcriptCode = transcriptCode;
    }

    public static EnumEntries<ChatDataFields> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTranscriptCode() {
        return this.transcriptCode;
    }
}
