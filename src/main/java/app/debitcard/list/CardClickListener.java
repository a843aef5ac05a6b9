/*
 * Receives the debit item whose card was clicked.
 */
package app.debitcard.list;

import app.debit.DebitItem;

public interface CardClickListener<T extends DebitItem> {
    void onItemClick(T item);
}
