/*
 * Lists four warning styles, each pairing an icon resource with a CartWarning.BarColor, and
 * exposes them through getters and an entries list built once from values().
 */
package com.zaldetra.cart.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CartWarningStyle {
    ERROR(2131231307, CartWarning.BarColor.RED),
    INFORMATIVE(2131231320, CartWarning.BarColor.PRIMARY),
    SUCCESS(2131231302, CartWarning.BarColor.GREEN),
    WARNING(2131231287, CartWarning.BarColor.YELLOW);

    /**
     * Built once when the enum class loads, so getEntries returns the same list on every call.
     */
    private static final EnumEntries<CartWarningStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final CartWarning.BarColor barColor;
    private final int iconResId;

    CartWarningStyle(int iconResId, CartWarning.BarColor barColor) {
        this.iconResId = iconResId;
        this.barColor = barColor;
    }

    public static EnumEntries<CartWarningStyle> getEntries() {
        return $ENTRIES;
    }

    public final CartWarning.BarColor getBarColor() {
        return this.barColor;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public static final class Companion {
    }
}
