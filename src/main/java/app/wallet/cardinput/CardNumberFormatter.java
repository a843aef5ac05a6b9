/*
 * Reformats a card number field as the user types: non-digits are stripped, the digits are
 * regrouped with spaces, and the field's whole text is replaced with the result.
 */
package app.wallet.cardinput;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import cardnumber.BrandResolver;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.zaldetra.cart.wallet.addcard.creditcard.mobile.enums.CardBrands;

import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CardNumberFormatter implements TextWatcher {
    public static final Regex NON_DIGITS = new Regex("[^\\d]");

    public String formattedText;

    // 15-digit AMEX numbers are grouped 4-6-5; other numbers of up to 16 digits are split into space-separated chunks
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // The replace below fires this callback again, and comparing with formattedText stops that
        // second pass from reformatting.
        if (!Intrinsics.areEqual(editable.toString(), formattedText)) {
            String digits = NON_DIGITS.replace(editable.toString(), "");
            String cardBrand = BrandResolver.INSTANCE.resolve(digits);
            if (digits.length() == 15 && Intrinsics.areEqual(cardBrand, CardBrands.AMEX.getCardBrandName())) {
                // IntRange bounds are inclusive. Example: "123456789012345" becomes "1234 567890
                // 12345".
                formattedText = StringsKt.slice(digits, new IntRange(0, 3)) + " " + StringsKt.slice(digits, new IntRange(4, 9)) + " " + StringsKt.slice(digits, new IntRange(10, 14));
            } else if (digits.length() <= 16) {
                // Example: "1234567812345678" becomes "1234 5678 1234 5678", and the limit of -1
                // drops no chunks. With more than 16 digits, formattedText keeps its previous
                // value and the field is reset to it.
                formattedText = CollectionsKt.joinToString(StringsKt.chunked(digits, 4), " ", "", "", -1, "...", null);
            }
            // Filters are cleared first so that no input filter can alter or block the
            // replacement.
            editable.setFilters(new InputFilter[0]);
            if (formattedText != null) {
                editable.replace(0, editable.length(), formattedText, 0, formattedText.length());
            }
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
