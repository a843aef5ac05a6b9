/*
 * Turns each emitted list of BillingItem into a TransactionHistoryState and writes it to the view
 * model's mutableState. A non-empty list becomes rows grouped by day, each day a date header
 * followed by its transactions.
 */
package com.zaldetra.cart.toll.bravolio.main.home.transactionhistory

import billing2.BillingItem
import dashboard.TransactionHistoryViewModel
import app.ui.DateFormatter
import app.ui.TextDateUtilsKt.parseDateTime
import app.transactionhistory.view.TransactionDateItem
import app.transactionhistory.view.TransactionHistoryListItem
import app.transactionhistory.view.TransactionHistoryState
import app.transactionhistory.view.TransactionHistoryView
import app.transactionhistory.view.TransactionItem
import kotlinx.coroutines.flow.FlowCollector

class TransactionListCollector(private val viewModel: TransactionHistoryViewModel) : FlowCollector<List<BillingItem>> {
    override suspend fun emit(value: List<BillingItem>) {
        // Empty is chosen from the unfiltered list. Otherwise takeWhile keeps only the leading run
        // of subtraction items, so a list starting with a credit gives Success with no rows.
        viewModel.mutableState.value = when (value.isEmpty()) {
            true -> TransactionHistoryState.TransactionHistoryEmpty.INSTANCE
            else -> TransactionHistoryState.TransactionHistorySuccess(
                TransactionHistoryView(
                    ArrayList<TransactionHistoryListItem>(value.takeWhile { true == it.subtraction }
                        .groupBy {
                            // Key drops the time: items at 09:15 and 18:40 on one day share one
                            // key; groupBy keeps first-seen day order.
                            DateFormatter.formatWithPattern(
                                parseDateTime(it.date, "dd/MM/yyyy HH:mm", false),
                                "dd/MM/yyyy"
                            )
                        }
                        .flatMap {
                            // Two days with 3 and 1 items give 6 rows: header, 3 items, header, 1
                            // item.
                            listOf(TransactionDateItem(it.key)) + it.value.map { item -> TransactionItem(item) }
                        }
                        .toList())
                )
            )
        }
    }
}
