/*
 * Is the base of every transaction history row, and each subclass reports its row type through
 * viewType().
 */
package app.transactionhistory.view;

public abstract class TransactionHistoryListItem {
    public abstract int viewType();
}
