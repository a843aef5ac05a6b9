package addcard.di;

import com.zaldetra.cart.food.model.AttachmentOption;
import com.zaldetra.cart.food.model.SubProduct;

import kotlin.jvm.internal.Intrinsics;

/**
 * The menu option mapping the food item screens call, and the CPF check the sign-up, profile and toll forms call (CommonUtils2, in pending/, holds the
 * same rule among many other helpers): eleven digits, not all equal, both check digits right.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isValidCpf(String cpf) {
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < cpf.length(); i++) {
            char c = cpf.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (Character.isLetter(c)) {
                return false;
            }
        }
        if (digits.length() != 11 || digits.chars().distinct().count() == 1) {
            return false;
        }
        return checkDigit(digits, 9) == digits.charAt(9) - '0' && checkDigit(digits, 10) == digits.charAt(10) - '0';
    }

    /** A menu option as the option a user picks (see AttachmentOptionsKt.toAttachmentOption). */
    public static AttachmentOption toAttachmentOption(SubProduct subProduct, boolean isSelected) {
        return AttachmentOptionsKt.toAttachmentOption(subProduct, isSelected);
    }

    private static int checkDigit(CharSequence digits, int count) {
        int sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (digits.charAt(i) - '0') * (count + 1 - i);
        }
        int check = 11 - sum % 11;
        return check > 9 ? 0 : check;
    }
}
