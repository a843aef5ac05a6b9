/*
 * Orders cars with a supplied comparator and breaks its ties on createdAt, larger values first.
 */
package app.garage.navigation;

import com.zaldetra.cart.garage.Car;

import kotlin.comparisons.ComparisonsKt;


import java.util.Comparator;

public final class CarComparator<T> implements Comparator {
    public final Comparator delegate;

    public CarComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        // Ties fall back to the creation value, in reverse order.
        return result == 0 ? ComparisonsKt.compareValues(((Car) second).createdAt, ((Car) first).createdAt) : result;
    }
}
