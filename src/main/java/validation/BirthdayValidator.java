/*
 * Accepts a birthday string only when TextDateUtilsKt.parseBirthday returns
 * ValidBirthdayEnum.VALID; any other result makes isValid false. Null is rejected at construction.
 */
package validation;

import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.utils.ValidBirthdayEnum;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayValidator extends FieldValidator {
    public final String birthday;

    public BirthdayValidator(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.birthday = birthday;
    }

    @Override
    public boolean isValid() {
        return TextDateUtilsKt.parseBirthday(this.birthday) == ValidBirthdayEnum.VALID;
    }
}
