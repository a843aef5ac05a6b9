/*
 * Gathers stored ANR reports and uploads them. Files in the directory from h.n() that pass the
 * G2.d_2 filter are turned into InstrumentData, kept when a() is true, sorted by
 * ReportTimeComparator, and sent under "anr_reports" through h.C with an AnrReportUploadCallback.
 * Nothing is read when G_2.y() is true.
 */
package anr;

import E2.G_2;

import Fq.h;

import kotlin.ranges.IntProgressionIterator;

import com.facebook.internal.instrument.InstrumentData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class AnrReportCollector {

    public static final AtomicBoolean enabled;

    static {
        new AnrReportCollector();
        enabled = new AtomicBoolean(false);
    }

    public static final void collectAndSend() {
        if (J2.a_2.b(AnrReportCollector.class)) {
            return;
        }
        try {
            if (G_2.y()) {
                return;
            }
            File n = h.n();
            // A null directory, or a null from listFiles (not a directory, or an I/O error), both
            // become an empty array. An empty JSON array is then still passed to h.C.
            File[] listFiles = n == null ? new File[0] : n.listFiles(new G2.d_2());
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList arrayList = new ArrayList(listFiles.length);
            for (File file : listFiles) {
                arrayList.add(InstrumentData.a_2.c(file));
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                if (!hasNext) {
                    break;
                }
                Object next = it.next();

                if ( ( (InstrumentData) (InstrumentData) next).a()) {
                    arrayList2.add(next);
                }
            }
            List sorted = CollectionsKt.sortedWith(arrayList2, new ReportTimeComparator());
            JSONArray jSONArray = new JSONArray();
            // At most the first five reports are sent.
            Iterator it2 = RangesKt.until(0, Math.min(sorted.size(), 5)).iterator();
            while (it2.hasNext()) {
                // Example: with 8 valid reports, indices 0 through 4 of the sorted list are put in
                // the array.
                jSONArray.put(sorted.get(((IntIterator) it2).nextInt()));
            }
            // The callback gets the whole sorted list. With 8 reports it acts on all 8, though
            // only 5 were sent.
            h.C("anr_reports", jSONArray, new AnrReportUploadCallback(sorted));
        } catch (Throwable th) {
            J2.a_2.a(th, AnrReportCollector.class);
        }
    }
}
