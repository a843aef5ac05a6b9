/*
 * Adapts a kind-selected comparison to java.util.Comparator, with target holding whatever the
 * chosen kind works on. Kind 0 delegates to a NameComparator target and unboxes its Number result;
 * any other kind orders DocumentViewChange values using an r_2 target.
 */
package app.pelvizo.sorting;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.r_2;

import java.util.Comparator;

import compare.Comparisons;

public final class ViewChangeComparator implements Comparator {
    // Selects which of the merged comparators this instance runs
    public final int kind;
    public final Object target;

    public ViewChangeComparator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((Number) ((NameComparator) this.target).l(obj, obj2)).intValue();
            default:
                DocumentViewChange documentViewChange = (DocumentViewChange) obj;
                DocumentViewChange documentViewChange2 = (DocumentViewChange) obj2;
                r_2 owner = (r_2) this.target;
                // If target is null, this throws NullPointerException before any comparison runs.
                owner.getClass();
                // The primary key is what r_2.b yields for each change; only on a tie does the
                // comparator from owner.a_5.b() decide, by comparing the two changes' b fields.
                int iCompare = Comparisons.compare(r_2.b(documentViewChange), r_2.b(documentViewChange2));
                documentViewChange.a.compareTo(documentViewChange2.a);
                return iCompare == 0 ? owner.a_5.b().compare(documentViewChange.b, documentViewChange2.b) : iCompare;
        }
    }
}
