/*
 * Orders pending debits in three steps. Expired debits come before unexpired ones. Debits are then
 * ordered by ascending due date, and finally by descending amount. The result is returned as a
 * boxed Integer so that it can serve as a Kotlin two-argument function.
 */
package app.debits.model;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;

import java.util.Date;

// Orders by the expired flag, then by due date, then by amount
public final class DebitPendingComparator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DebitPendingView debitPendingView = (DebitPendingView) obj;
        DebitPendingView debitPendingView2 = (DebitPendingView) obj2;
        Parcelable.Creator<DebitPendingView> creator = DebitPendingView.CREATOR;
        // Both checks throw before any field is read, so a null element fails here instead of with
        // a bare NullPointerException below.
        Intrinsics.checkNotNull(debitPendingView2);
        Intrinsics.checkNotNull(debitPendingView);
        // Subtracting in reverse order puts expired first: with only the first debit expired, 0 -
        // 1 = -1, so it sorts ahead.
        int iBooleanValue = (debitPendingView2.isExpired ? 1 : 0) - (debitPendingView.isExpired ? 1 : 0);
        if (iBooleanValue != 0) {
            return iBooleanValue;
        }
        Date dueDate2 = debitPendingView2.dueDate;
        Date dueDate;
        // When either due date is missing the dates count as equal and the amount decides, so
        // undated debits are never placed by date.
        int iCompareTo = (dueDate2 != null && (dueDate = debitPendingView.dueDate) != null) ? dueDate.compareTo(dueDate2) : 0;
        if (iCompareTo != 0) {
            return iCompareTo;
        }
        // Subtracting in reverse order gives a descending amount order. For a first amount of 10
        // and a second of 30, the difference is 20 and the result is 1, so 30 comes first.
        double amountDifference = debitPendingView2.amount - debitPendingView.amount;
        if (amountDifference == 0.0) {
            return 0;
        }
        return amountDifference < 0.0 ? -1 : 1;
    }
}
