/*
 * Represents one state option in a dropdown, carrying its initials, display name and selection
 * flag. Its equality and hash use all three fields, while the id handed to DropdownItem comes from
 * the name alone.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewcar.state;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import com.zaldetra.cart.components.dropdown.DropdownItem;

import kotlin.text.Regex;
import app.bootstrap.NavArgsHelper;

public final class StateView extends DropdownItem {
    /* Matches Unicode combining diacritical marks. */
    public static final Regex COMBINING_MARKS;
    public final String initials;
    public final String name;
    public final boolean isSelected;

    static {
        Regex regex = new Regex("[\u0300-\u036f]");
        COMBINING_MARKS = regex;
    }

    public StateView(String initials, String name, boolean isSelected) {
        // The label and the id both come from the name, so two states with the same name share an
        // id. (The parameter checks follow the super call, which Java requires first.)
        super(name, 0, name.hashCode());
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(name, "name");
        this.initials = initials;
        this.name = name;
        this.isSelected = isSelected;
    }

    /**
     * Combines initials, then name, then isSelected, the same three fields that equals compares,
     * so equal instances get equal hashes.
     */
    public final int hashCode() {
        int c = HashCombiner.combine(this.initials.hashCode() * 31, 31, this.name);
        return Boolean.hashCode(this.isSelected) + c;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StateView(initials=");
        sb.append(this.initials);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isSelected=");
        return NavArgsHelper.appendAndBuild(sb, this.isSelected, ")");
    }

    /**
     * Two StateViews with the same name but different initials or selection are unequal here, even
     * though they carry the same DropdownItem id.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateView)) {
            return false;
        }
        StateView stateView = (StateView) obj;
        String otherInitials = stateView.initials;
        if (!Intrinsics.areEqual(this.initials, otherInitials)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, stateView.name) && this.isSelected == stateView.isSelected;
    }
}
