/*
 * Receives each PaymentReceipt from a flow and passes its email to showResendSuccess on the wallet
 * history detail view model.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail;

import kotlinx.coroutines.flow.FlowCollector;

import payment.receipt.PaymentReceipt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ReceiptLoadCollector<T> implements FlowCollector {
    public final WalletHistoryDetailViewModel viewModel;

    public ReceiptLoadCollector(WalletHistoryDetailViewModel walletHistoryDetailViewModel) {
        this.viewModel = walletHistoryDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow emits PaymentReceipt; returning Unit tells the caller the
        // emission completed at once.
        PaymentReceipt paymentReceipt = (PaymentReceipt) obj;
        this.viewModel.showResendSuccess(paymentReceipt.email);
        return Unit.INSTANCE;
    }
}
