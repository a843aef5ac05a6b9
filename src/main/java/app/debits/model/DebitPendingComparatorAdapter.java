/*
 * Wraps DebitPendingComparator so that it can be passed to APIs that expect a
 * java.util.Comparator.
 */
package app.debits.model;

import java.util.Comparator;

public final class DebitPendingComparatorAdapter implements Comparator {
    public final DebitPendingComparator comparator;

    public DebitPendingComparatorAdapter(DebitPendingComparator debitPendingComparator) {
        this.comparator = debitPendingComparator;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // invoke returns a boxed Integer, which is unwrapped here. Any value other than a Number
        // would fail this cast.
        return ((Number) this.comparator.invoke(t, t2)).intValue();
    }
}
