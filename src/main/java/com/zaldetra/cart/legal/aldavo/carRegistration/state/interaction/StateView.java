/*
 * Represents one state as a dropdown row. It passes the name to DropdownItem as both label and ID
 * source, and implements DiffItem so list diffing treats two views with the same initials as the
 * same row. equals and hashCode cover all three fields, so a change in name or selection still
 * counts as changed content.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.state.interaction;

import app.dialog.DiffItem;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import com.zaldetra.cart.components.dropdown.DropdownItem;
import app.bootstrap.NavArgsHelper;

public final class StateView extends DropdownItem implements DiffItem {

    public final String initials;
    public final String name;
    public final boolean isSelected;

    public StateView(String initials, String name, boolean isSelected) {
        // The name's hashCode becomes the DropdownItem ID, so two states with equal names share an
        // ID.
        super(name, 0, name.hashCode());
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(name, "name");
        this.initials = initials;
        this.name = name;
        this.isSelected = isSelected;
    }

    @Override
    public boolean isSameItem(Object other) {
        // Identity rests on initials alone, so a renamed or newly selected state is the same item
        // with new content, which equals then detects.
        StateView that = (StateView) other;
        Intrinsics.checkNotNullParameter(that, "other");
        return Intrinsics.areEqual(this.initials, that.initials);
    }

    @Override
    public int hashCode() {
        // Mixes in all three fields that equals compares, so views that are equal hash alike.
        int i = HashCombiner.combine(this.initials.hashCode() * 31, 31, this.name);
        return Boolean.hashCode(this.isSelected) + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StateView(initials=");
        sb.append(this.initials);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isSelected=");
        return NavArgsHelper.appendAndBuild(sb, this.isSelected, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateView)) return false;
        StateView that = (StateView) other;
        return Intrinsics.areEqual(this.initials, that.initials)
                && Intrinsics.areEqual(this.name, that.name)
                && this.isSelected == that.isSelected;
    }
}
