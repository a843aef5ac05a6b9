/*
 * Dropdown entry for a car year whose label is the year as decimal text and whose id is the year
 * itself, e.g. 2019 gives label "2019" and id 2019.
 */
package com.zaldetra.cart.lorlatia.scheduling.carinfo;

import com.zaldetra.cart.components.dropdown.DropdownItem;

public final class CarYearDropdownItem extends DropdownItem {
    public final long year;

    public CarYearDropdownItem(long year) {
        super(String.valueOf(year), 0, year);
        this.year = year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarYearDropdownItem)) {
            return false;
        }
        CarYearDropdownItem carYearDropdownItem = (CarYearDropdownItem) obj;
        // Equality and hash depend only on year, so two items for the same year are
        // interchangeable.
        return this.year == carYearDropdownItem.year;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.year);
    }

    @Override
    public final String toString() {
        return "CarYearDropdownItem(year=" + this.year + ")";
    }
}
