/*
 * Forwards the email of each TagPaymentReceipt that a flow emits to showResendSuccess on the
 * wallet history detail view model.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail;

import kotlinx.coroutines.flow.FlowCollector;

import app.payment.model.TagPaymentReceipt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ReceiptRefreshCollector<T> implements FlowCollector {
    public final WalletHistoryDetailViewModel viewModel;

    public ReceiptRefreshCollector(WalletHistoryDetailViewModel walletHistoryDetailViewModel) {
        this.viewModel = walletHistoryDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Any other emitted type fails the cast with ClassCastException. No suspension happens, so
        // Unit is returned directly.
        TagPaymentReceipt tagPaymentReceipt = (TagPaymentReceipt) obj;
        this.viewModel.showResendSuccess(tagPaymentReceipt.email);
        return Unit.INSTANCE;
    }
}
