/*
 * Dropdown item for a gender choice. It passes its text and the gender's id to the base item, and
 * keeps the gender type and text for value equality. Being Serializable lets it be put in a
 * Bundle.
 */
package com.zaldetra.cart.mobile.ui.profile.account;

import com.zaldetra.cart.components.dropdown.DropdownItem;
import com.zaldetra.cart.user.GenderType;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class GenderDropdownItem extends DropdownItem implements Serializable {
    public final GenderType type;
    public final String text;
    
    public GenderDropdownItem(GenderType type, String text) {
        // The base gets the text, 0 and type.getId(); because type is dereferenced here, a null
        // type fails before the null check below runs.
        super(text, 0, type.getId());
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.text = text;
    }
    
    @Override
    public final String getText() {
        return this.text;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenderDropdownItem)) {
            return false;
        }
        // The types are compared with !=, so only the same type object matches.
        if (this.type != ((GenderDropdownItem) other).type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((GenderDropdownItem) other).text)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        // text is dereferenced here, so a null text throws in hashCode even though equals handles
        // it through areEqual.
        result = result * 31 + this.text.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "GenderDropdownItem(type=" + this.type + ", text=" + this.text + ')';
    }
}
