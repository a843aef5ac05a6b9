/*
 * Maps each of the two button variants to a style resource id, which callers read through
 * getStyleResId. getEntries returns a list of all constants built once from values().
 */
package com.zaldetra.cart.commonui.button;

import androidx.annotation.NonNull;

import com.zaldetra.cart.commonui.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonVariantStyle {
    PRIMARY(R.style.Widget_Cart_Button_Primary),
    SECONDARY(R.style.Widget_Cart_Button_Secondary);

    @NonNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public final int getStyleResId() {
        return styleResId;
    }

    private final int styleResId;

    ButtonVariantStyle(final int styleResId) {
        this.styleResId = styleResId;
    }

    public static @NonNull EnumEntries<ButtonVariantStyle> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
    }

}
