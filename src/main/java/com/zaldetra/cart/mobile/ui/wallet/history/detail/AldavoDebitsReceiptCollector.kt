/*
 * Forwards each settled debits receipt from a flow to the history detail view model, passing only
 * its email to showResendSuccess.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail

import app.payment.debits.DebitsSettledReceipt
import kotlinx.coroutines.flow.FlowCollector

class AldavoDebitsReceiptCollector(
    private val viewModel: WalletHistoryDetailViewModel
) : FlowCollector<DebitsSettledReceipt> {

    override suspend fun emit(value: DebitsSettledReceipt) {
        viewModel.showResendSuccess(value.email)
    }

}
