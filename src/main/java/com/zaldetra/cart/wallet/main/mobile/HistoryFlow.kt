/*
 * A cold flow that re-emits the history paging source as wallet list items under the given header;
 * nothing runs until collect is called.
 */
package com.zaldetra.cart.wallet.main.mobile

import androidx.paging.PagingData
import app.model.FiatWalletUiModel
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsHistory
import com.zaldetra.cart.wallet.main.mobile.fiatwallet.FiatWalletItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryFlow(
    private val source: Flow<PagingData<FiatBenefitsHistory>>,
    private val viewModel: FiatWalletViewModel,
    private val header: FiatWalletUiModel
) : Flow<PagingData<FiatWalletItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<FiatWalletItem>>) {
        // A fresh collector per collect call gives each collection its own pass over the source
        // and its own downstream.
        val mapCollector = HistoryCollector(collector, viewModel, header)
        source.collect(mapCollector)
    }
}
