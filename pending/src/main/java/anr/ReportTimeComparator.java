/*
 * Orders InstrumentData reports by their nullable Long g, with larger values first. With g values
 * 100, 300 and 200, the order is 300, 200, 100. A null g on o1 gives -1, and a null g on o2 alone
 * gives 1.
 */
package anr;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.instrument.InstrumentData;

import java.util.Comparator;

// Newest reports first; reports without a timestamp come before all others.
public final class ReportTimeComparator implements Comparator<InstrumentData> {
    @Override
    public final int compare(InstrumentData o1, InstrumentData o2) {
        int result;
        if (J2.a_2.b(AnrReportCollector.class)) {
            result = 0;
        } else {
            try {
                // o2 is checked for null only; o1 is read directly on the next line.
                Intrinsics.checkNotNullExpressionValue(o2, "o2");
                Long l = o1.g;
                if (l == null) {
                    result = -1;
                } else {
                    long longValue = l.longValue();
                    Long l2 = o2.g;
                    if (l2 == null) {
                        result = 1;
                    } else {
                        long longValue2 = l2.longValue();
                        // Example: o1.g = 500 and o2.g = 200 give -1, so o1 sorts first. Equal
                        // values give 0.
                        result = longValue2 < longValue ? -1 : longValue2 == longValue ? 0 : 1;
                    }
                }
            } catch (Throwable th) {
                J2.a_2.a(th, AnrReportCollector.class);
                // Any Throwable counts the pair as equal, so the sort keeps going.
                result = 0;
            }
        }
        return result;
    }
}
