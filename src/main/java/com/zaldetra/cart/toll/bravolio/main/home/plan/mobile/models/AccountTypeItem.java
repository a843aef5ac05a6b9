/*
 * Dropdown entry pairing an AccountType with its display text. The superclass receives the text, 0
 * and the type's id, so a CHECKING_ACCOUNT item carries id 1. equals, hashCode and toString use
 * only the type and the text.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.components.dropdown.DropdownItem;

import java.io.Serializable;

public final class AccountTypeItem extends DropdownItem implements Serializable {

    public final AccountType type;

    public final String text;

    public AccountTypeItem(AccountType type, String text) {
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountTypeItem)) {
            return false;
        }
        AccountTypeItem accountTypeItem = (AccountTypeItem) other;
        // Enum constants are singletons, so comparing types with == is enough, while the text is
        // compared by value.
        return this.type == accountTypeItem.type && Intrinsics.areEqual(this.text, accountTypeItem.text);
    }

    @Override
    public final int hashCode() {
        // For example, text "A" (hash 65) with a type whose hash is h gives 65 + 31h.
        return this.text.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccountTypeItem(type=" + this.type + ", text=" + this.text + ")";
    }
}
