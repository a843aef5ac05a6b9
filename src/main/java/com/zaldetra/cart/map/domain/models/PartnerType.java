/*
 * Enum with two partner kinds.
 */
package com.zaldetra.cart.map.domain.models;

public enum PartnerType {
    SHELL,
    GASH;
}
