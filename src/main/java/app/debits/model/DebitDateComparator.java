/*
 * Compares two pending debits by due date, oldest first, substituting the current time for any
 * missing date.
 */
package app.debits.model;

import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;

import java.util.Comparator;
import java.util.Date;
import kotlin.comparisons.ComparisonsKt;

public final class DebitDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Date date = ((DebitPendingView) obj).dueDate;
        // Replacing a missing date with now places an undated debit after past due dates and
        // before future ones.
        if (date == null) {
            date = new Date();
        }
        Date date2 = ((DebitPendingView) obj2).dueDate;
        if (date2 == null) {
            date2 = new Date();
        }
        return ComparisonsKt.compareValues(date, date2);
    }
}
