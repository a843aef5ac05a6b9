/*
 * Snapshot of the profile account form fields as typed. Its two checks are used by the edit
 * screen's text watchers to decide which field errors to show.
 */
package profile.account.ui;

import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.user.GenderType;
import com.zaldetra.cart.utils.ValidBirthdayEnum;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAccountFormData {
    public final String birthday;
    public final String documentNumber;
    public final GenderType gender;
    public final String name;
    public final String rg;
    public final String taxId;

    public ProfileAccountFormData(String taxId, String birthday, String name, String rg, GenderType gender, String documentNumber) {
        this.taxId = taxId;
        this.birthday = birthday;
        this.name = name;
        this.rg = rg;
        this.gender = gender;
        this.documentNumber = documentNumber;
    }

    public final boolean hasRgNumber() {
        CharSequence charSequence = this.rg;
        Intrinsics.checkNotNullParameter(charSequence, "rg");
        // Any non-empty text counts, including spaces only: " " gives true, and only "" gives
        // false.
        return charSequence.length() > 0;
    }

    public final boolean isBirthdayValid() {
        String birthdayText = this.birthday;
        Intrinsics.checkNotNullParameter(birthdayText, "birthday");
        // Valid only when parseBirthday returns VALID; every other result of that enum counts as
        // invalid.
        return TextDateUtilsKt.parseBirthday(birthdayText) == ValidBirthdayEnum.VALID;
    }
}
