/*
 * Collects TagPaymentReceipt values and, for each one, calls showResendSuccess with its email on
 * the wallet history detail view model.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail;

import kotlinx.coroutines.flow.FlowCollector;

import app.payment.model.TagPaymentReceipt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ReceiptStatusCollector<T> implements FlowCollector {
    public final WalletHistoryDetailViewModel viewModel;

    public ReceiptStatusCollector(WalletHistoryDetailViewModel walletHistoryDetailViewModel) {
        this.viewModel = walletHistoryDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        TagPaymentReceipt tagPaymentReceipt = (TagPaymentReceipt) obj;
        // The view model receives only the email; the rest of the receipt is not used once this
        // call returns.
        this.viewModel.showResendSuccess(tagPaymentReceipt.email);
        return Unit.INSTANCE;
    }
}
