/*
 * Enum with three dealer kinds, including UNKNOWN, and an empty companion holder.
 */
package com.zaldetra.cart.map.domain.models;

public enum DealerTypeEnum {
    CONVENTIONAL,
    FAST,
    UNKNOWN;

    public static final DealerTypeEnumCompanion Companion = new DealerTypeEnumCompanion();

    public static final class DealerTypeEnumCompanion {
    }
}
