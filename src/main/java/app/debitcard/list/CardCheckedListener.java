/*
 * Receives a debit item together with its new checked state.
 */
package app.debitcard.list;

import app.debit.DebitItem;

public interface CardCheckedListener<T extends DebitItem> {
    void onItemChecked(T item, boolean isChecked);
}
