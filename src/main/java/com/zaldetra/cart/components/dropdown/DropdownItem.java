/*
 * An immutable dropdown entry with display text, a position and a long id. The text is checked
 * non-null at construction. The class is Serializable, so entries can be written with Java
 * serialization.
 */
package com.zaldetra.cart.components.dropdown;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class DropdownItem implements Serializable {

    public final long id;
    public final String text;
    public final int position;

    public DropdownItem(@NonNull String text, int position, long id) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.position = position;
    }

    @NonNull
    public String getText() {
        return text;
    }
}
