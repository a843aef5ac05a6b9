package com.zaldetra.cart.commonui.button;

import androidx.annotation.NonNull;

import com.zaldetra.cart.commonui.R;

/**
 * Each constant binds a button variant to the style resource returned by getStyleResId.
 */
public enum ButtonVariantStyle {
    PRIMARY(R.style.Widget_Cart_Button_Primary),
    SECONDARY(R.style.Widget_Cart_Button_Secondary);

    @NonNull
    private static final yq.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    public static final Companion Companion = new Companion();

    public final int getStyleResId() {
        return styleResId;
    }

    private final int styleResId;

    ButtonVariantStyle(final int styleResId) {
        this.styleResId = styleResId;
    }

    public static @NonNull yq.a_2<ButtonVariantStyle> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
    }

}
