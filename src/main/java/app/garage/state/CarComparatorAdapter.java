/*
 * Adapts a two-argument Kotlin function into a java.util.Comparator. It calls the function for
 * each comparison and unboxes the Number it returns to an int, so any other return type fails the
 * cast.
 */
package app.garage.state;

import java.util.Comparator;

public final class CarComparatorAdapter implements Comparator {
    public final CarSortKeyComparator sortKeyComparator;

    public CarComparatorAdapter(CarSortKeyComparator sortKeyComparator) {
        this.sortKeyComparator = sortKeyComparator;
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        Object invoke = this.sortKeyComparator.invoke(arg0, arg1);
        return ((Number) invoke).intValue();
    }
}
