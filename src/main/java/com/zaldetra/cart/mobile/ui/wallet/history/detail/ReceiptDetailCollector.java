/*
 * Receives each OrderPaymentReceipt from a flow and tells the wallet history detail view model to
 * show a resend success for that receipt's email.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail;

import kotlinx.coroutines.flow.FlowCollector;

import app.order.OrderPaymentReceipt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ReceiptDetailCollector<T> implements FlowCollector {
    public final WalletHistoryDetailViewModel viewModel;

    public ReceiptDetailCollector(WalletHistoryDetailViewModel walletHistoryDetailViewModel) {
        this.viewModel = walletHistoryDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast fails with ClassCastException if the flow emits another type; returning Unit
        // means emit finishes without suspending.
        OrderPaymentReceipt orderPaymentReceipt = (OrderPaymentReceipt) obj;
        this.viewModel.showResendSuccess(orderPaymentReceipt.email);
        return Unit.INSTANCE;
    }
}
