/*
 * Wraps InstallmentComparator so that it can be passed to APIs that expect a java.util.Comparator.
 */
package app.debits.model;

import java.util.Comparator;

public final class InstallmentComparatorAdapter implements Comparator {
    public final InstallmentComparator comparator;

    public InstallmentComparatorAdapter(InstallmentComparator installmentComparator) {
        this.comparator = installmentComparator;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // Unwraps the boxed Integer that invoke returns into the int that Comparator requires.
        return ((Number) this.comparator.invoke(t, t2)).intValue();
    }
}
