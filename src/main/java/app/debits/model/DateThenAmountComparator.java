/*
 * Sorts pending debits by the wrapped date comparator first and, only when dates tie, by amount
 * from largest to smallest.
 */
package app.debits.model;

import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DateThenAmountComparator<T> implements Comparator {
    public final DebitDateComparator dateComparator;

    public DateThenAmountComparator(DebitDateComparator debitDateComparator) {
        this.dateComparator = debitDateComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int iCompare = this.dateComparator.compare(obj, obj2);
        // The second argument is passed first to reverse the amount order. With equal dates,
        // amounts 10 and 25 give compareValues(25, 10) > 0, so 25 sorts ahead of 10.
        return iCompare == 0 ? ComparisonsKt.compareValues(Double.valueOf(((DebitPendingView) obj2).amount), Double.valueOf(((DebitPendingView) obj).amount)) : iCompare;
    }
}
