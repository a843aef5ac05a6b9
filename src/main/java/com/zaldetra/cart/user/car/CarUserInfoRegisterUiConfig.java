/*
 * Per-screen settings for the two registration steps, PHONE and CPF: four resource ids, in the
 * order title, subtitle, hint and next-button label, plus a maximum text length of 11 for both.
 */
package com.zaldetra.cart.user.car;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarUserInfoRegisterUiConfig {
    PHONE(2132017638, 2132017637, 2132017635, 2132017636, 11),
    CPF(2132017634, 2132017633, 2132017631, 2132017632, 11);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int hint;
    private final int nextButtonLabel;
    private final int subtitle;
    private final int textMaxLength;
    private final int title;

    /**
     * The parameter order is title, subtitle, hint, next label, length, while the fields are
     * declared in another order, so match the constants against this signature.
     */
    CarUserInfoRegisterUiConfig(int titleRes, int subtitleRes, int hintRes, int nextButtonLabelRes, int textMaxLength) {
        this.title = titleRes;
        this.subtitle = subtitleRes;
        this.hint = hintRes;
        this.nextButtonLabel = nextButtonLabelRes;
        this.textMaxLength = textMaxLength;
    }

    public static EnumEntries<CarUserInfoRegisterUiConfig> getEntries() {
        return entries;
    }

    public final int getHint() {
        return this.hint;
    }

    public final int getNextButtonLabel() {
        return this.nextButtonLabel;
    }

    public final int getSubtitle() {
        return this.subtitle;
    }

    public final int getTextMaxLength() {
        return this.textMaxLength;
    }

    public final int getTitle() {
        return this.title;
    }
}
