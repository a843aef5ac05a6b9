/*
 * Orders installment options by their count, from the largest count to the smallest, returning a
 * boxed Integer difference in place of an int.
 */
package app.debits.model;

import kotlin.jvm.functions.Function2;

import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView;

// Orders installments by count, highest first
public final class InstallmentComparator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallmentView installmentView = (InstallmentView) obj;
        // The second count minus the first. For counts 3 and 12 this gives 9, which is positive,
        // so 12 sorts ahead of 3.
        return Integer.valueOf(((InstallmentView) obj2).count - installmentView.count);
    }
}
