/*
 * Builds the display label for a debit. The debit type picks a localized string resource, and the
 * year (and, for tickets, the debit id) is filled in as a space-prefixed argument. The final trim
 * then removes any whitespace left at the end of the formatted text.
 */
package app.debits.format;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;

public final class DebitTypeFormatter {
    /**
     * debitType is checked under the name "<this>", and context and debitId must be non-null too;
     * the year is a plain int where 0 stands for none.
     */
    public static final String formatDebitLabel(DebitType debitType, Context context, int debitYear, String debitId) {
        Intrinsics.checkNotNullParameter(debitType, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(debitId, "debitId");
        CharSequence charSequence = null;
        // A year of 0 means no year, so it becomes "" here, while 2023 becomes "2023" and then "
        // 2023" below.
        Integer num = debitYear == 0 ? null : Integer.valueOf(debitYear);
        String strValueOf = num != null ? num.toString() : null;
        if (strValueOf == null) {
            strValueOf = "";
        }
        if (!StringsKt.isBlank(strValueOf)) {
            strValueOf = " ".concat(strValueOf);
        }
        // Only a non-blank id gains the leading space, so "AB12" becomes " AB12" while "" or "  "
        // stays as given.
        if (!StringsKt.isBlank(debitId)) {
            debitId = " ".concat(debitId);
        }
        // Every listed type formats the year alone except Ticket, which passes the id first and
        // the year second.
        switch (debitType) {
            case IPVA:
                String string = context.getString(2132020540, strValueOf);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                charSequence = string;
                break;
            case IPVAInstallment:
                String string2 = context.getString(2132020541, strValueOf);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                charSequence = string2;
                break;
            case IPVAUnique:
                String string3 = context.getString(2132020542, strValueOf);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                charSequence = string3;
                break;
            case Licensing:
                String string4 = context.getString(2132020543, strValueOf);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                charSequence = string4;
                break;
            case Insurance:
                String string5 = context.getString(2132020539, strValueOf);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                charSequence = string5;
                break;
            case ExpiredInsurance:
                String string6 = context.getString(2132020538, strValueOf);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                charSequence = string6;
                break;
            case RENAINFTicket:
                String string7 = context.getString(2132020544, strValueOf);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                charSequence = string7;
                break;
            case Ticket:
                String string8 = context.getString(2132020546, debitId, strValueOf);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                charSequence = string8;
                break;
            case Services:
                String string9 = context.getString(2132020545, strValueOf);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                charSequence = string9;
                break;
            // Reached only by a type constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Trim trailing whitespace
        int length = charSequence.length() - 1;
        CharSequence charSequenceSubSequence = "";
        if (length >= 0) {
            while (true) {
                int i = length - 1;
                if (!CharsKt.isWhitespace(charSequence.charAt(length))) {
                    charSequenceSubSequence = charSequence.subSequence(0, length + 1);
                    break;
                }
                // Every character was whitespace, so the result stays the empty string; an empty
                // formatted string skips the loop and also returns "".
                if (i < 0) {
                    break;
                }
                length = i;
            }
        }
        return charSequenceSubSequence.toString();
    }
}
