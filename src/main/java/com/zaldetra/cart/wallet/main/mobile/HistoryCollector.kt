/*
 * Adapts a paging stream of history entries into wallet list items, attaching the balance summary
 * as a header before passing each PagingData downstream.
 */
package com.zaldetra.cart.wallet.main.mobile

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.model.FiatWalletUiModel
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsHistory
import com.zaldetra.cart.wallet.main.mobile.fiatwallet.FiatWalletItem
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryCollector(
    private val downstream: FlowCollector<PagingData<FiatWalletItem>>,
    private val viewModel: FiatWalletViewModel,
    private val header: FiatWalletUiModel
) : FlowCollector<PagingData<FiatBenefitsHistory>> {
    /**
     * The cast widens History to FiatWalletItem so a Header, another subtype, can sit in the same
     * PagingData; SOURCE_COMPLETE lets the header appear once the paging source reaches its start,
     * without waiting for a remote mediator.
     */
    override suspend fun emit(value: PagingData<FiatBenefitsHistory>) {
        // Maps each history entry to a list item and puts the balance summary on top
        val mapped = value
            .map { FiatWalletItem.History(it) as FiatWalletItem }
            .insertHeaderItem(TerminalSeparatorType.SOURCE_COMPLETE, FiatWalletItem.Header(header))
        downstream.emit(mapped)
    }
}
