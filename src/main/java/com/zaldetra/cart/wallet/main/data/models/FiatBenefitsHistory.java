/*
 * One entry of a benefits history: an amount, its kind, a description and a timestamp, plus an
 * icon chosen once in the constructor. DEBIT and UNKNOWN get fixed icons, while CREDIT gets a logo
 * picked from the current brand name that CartBrandFinder reports at construction time. equals,
 * hashCode and toString ignore iconResId, so two equal entries can show different icons if the
 * brand changed between their creation.
 */
package com.zaldetra.cart.wallet.main.data.models;

import ui.support.CartBrandFinder;

import java.time.LocalDateTime;
import java.util.Locale;
import java.util.Objects;

public final class FiatBenefitsHistory {
    public final double value;
    public final FiatBenefitsHistoryType type;
    public final String description;
    public final LocalDateTime createdAt;
    public final int iconResId;

    public FiatBenefitsHistory(double value, FiatBenefitsHistoryType type, String description,
            LocalDateTime createdAt) {
        this.value = value;
        this.type = type;
        this.description = description;
        this.createdAt = createdAt;
        int icon;
        // Switching on a null type throws NullPointerException, so type must be set.
        switch (type) {
            // The brand name is uppercased with Locale.ROOT before matching, so "Jeep" selects the
            // JEEP case; any name outside the six listed falls to the default icon.
            case CREDIT:
                // credits show the logo of the current brand
                switch (CartBrandFinder.getCurrentBrand().getBrandName().toUpperCase(Locale.ROOT)) {
                    case "RAM":
                        icon = 2131231447;
                        break;
                    case "CART":
                        icon = 2131231197;
                        break;
                    case "FIAT":
                        icon = 2131231173;
                        break;
                    case "JEEP":
                        icon = 2131231351;
                        break;
                    case "PEUGEOT":
                        icon = 2131231432;
                        break;
                    case "CITROEN":
                        icon = 2131231215;
                        break;
                    default:
                        icon = 2131231495;
                        break;
                }
                break;
            case DEBIT:
                icon = 2131231456;
                break;
            // UNKNOWN, the only other constant, lands here.
            default:
                icon = 2131231282;
                break;
        }
        iconResId = icon;
    }

    @Override
    public final int hashCode() {
        // Combines value, type, description and createdAt with multiplier 31, the same fields
        // equals compares.
        int result = Double.hashCode(value) * 31;
        result = ((type.hashCode() + result) * 31 + description.hashCode()) * 31;
        return createdAt.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FiatBenefitsHistory)) {
            return false;
        }
        FiatBenefitsHistory history = (FiatBenefitsHistory) o;
        if (Double.compare(value, history.value) != 0) {
            return false;
        }
        if (type != history.type) {
            return false;
        }
        if (!Objects.equals(description, history.description)) {
            return false;
        }
        if (!Objects.equals(createdAt, history.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "FiatBenefitsHistory(value=" + value + ", type=" + type + ", description=" + description
                + ", createdAt=" + createdAt + ")";
    }
}
