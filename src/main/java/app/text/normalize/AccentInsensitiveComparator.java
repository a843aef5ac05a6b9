/*
 * Exposes AccentInsensitiveCompare as a java.util.Comparator, unboxing the Number it returns into
 * the int that compare needs.
 */
package app.text.normalize;

import java.util.Comparator;

public final class AccentInsensitiveComparator implements Comparator {
    public final AccentInsensitiveCompare normalizingComparator;

    public AccentInsensitiveComparator(AccentInsensitiveCompare function) {
        this.normalizingComparator = function;
    }

    @Override
    public final int compare(Object left, Object right) {
        // A result that is not a Number throws ClassCastException.
        return ((Number) this.normalizingComparator.invoke(left, right)).intValue();
    }
}
