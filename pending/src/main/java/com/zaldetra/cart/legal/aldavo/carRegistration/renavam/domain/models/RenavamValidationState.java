package com.zaldetra.cart.legal.aldavo.carRegistration.renavam.domain.models;

import kotlin.enums.a_2;

public enum RenavamValidationState {
    VALID,
    INVALID,
    INCOMPLETE;

    /**
     * Built once from values() when the class loads; every getEntries call returns this same
     * object.
     */
    private static final yq.a_2 entries = a_2.a(values());

    public static yq.a_2<RenavamValidationState> getEntries() {
        return entries;
    }
}
