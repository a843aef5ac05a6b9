package app.cache;

import app.history.HistoryCarClickListener;

import java.io.File;
import java.util.Comparator;

/**
 * Picks the element type by kind: 0 compares GarageDeleteCarViewModel, any other value compares
 * File. Both arguments must match that type or the cast throws ClassCastException.
 */
public final class CacheOrderComparator implements Comparator {
    public final int kind;

    public CacheOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int i=this.kind;
        switch (i) {
            case 0:
                GarageDeleteCarViewModel first = (GarageDeleteCarViewModel) o1;
                GarageDeleteCarViewModel second = (GarageDeleteCarViewModel) o2;
                // Later timestamps sort first
                Long l1 = first.timestamp;
                int i2 = -1;
                if (l1 == null && second.timestamp == null) {
                    return 0;
                }
                // A null first timestamp against a set second one returns -1, so it sorts ahead;
                // a set first timestamp against a null second one returns 1.
                if (l1 != null) {
                    long j = l1.longValue();
                    Long l2 = second.timestamp;
                    if (l2 != null) {
                        long j2 = l2.longValue();
                        if (j2 < j) {
                            return -1;
                        } else if (j2 == j) {
                            return 0;
                        }
                    }
                    i2 = 1;
                }
                return i2;
            default:
                // Compares the fixed-length prefixes of the file names
                File s1 = (File) o1;
                File s2 = (File) o2;
                String name = s1.getName();
                int i3 = HistoryCarClickListener.prefixLength;
                // substring throws StringIndexOutOfBoundsException when a name is shorter than
                // prefixLength.
                String s = name.substring(0, i3);
                String s3 = s2.getName();
                String s4 = s3.substring(0, i3);
                int r = s.compareTo(s4);
                return r;
        }
    }
}
