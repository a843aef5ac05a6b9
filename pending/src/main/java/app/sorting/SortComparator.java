/*
 * Orders two kinds of objects, chosen by sortKind: kind 0 compares recovery-email entries by their
 * preferred value, and every other kind compares Scope objects by their b field.
 */
package app.sorting;

import app.util.CommonUtils2;

import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int sortKind;

    public SortComparator(int i) {
        this.sortKind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0:
                // The arguments are swapped, with obj2 read first, so kind 0 sorts in the reverse
                // of compareNullable's order.
                AccountRecoveryEmails accountRecoveryEmails = (AccountRecoveryEmails) obj2;
                AccountRecoveryEmails accountRecoveryEmails2 = (AccountRecoveryEmails) obj;
                return CommonUtils2.compareNullable(accountRecoveryEmails.preferred, accountRecoveryEmails2.preferred);
            // Any sortKind other than 0 lands here, including negative values, so both arguments
            // must be Scope instances.
            default:
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                return scope.b.compareTo(scope2.b);
        }
    }
}
