/*
 * Starts a receipt resend when clicked, using the ExternalId captured at construction and the
 * detail fragment's view model.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.View;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResendReceiptClickListener implements View.OnClickListener {
    public final ExternalId externalId;
    public final WalletHistoryDetailFragment fragment;

    public ResendReceiptClickListener(WalletHistoryDetailFragment fragment, ExternalId externalId) {
        this.fragment = fragment;
        this.externalId = externalId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WalletHistoryDetailFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ExternalId externalId = this.externalId;
        // Both captured values are checked for null on every click, so a listener built with a
        // null id fails here with an exception instead of passing null to resendPaymentReceipt.
        Intrinsics.checkNotNullParameter(externalId, "$externalId");
        WalletHistoryDetailViewModel viewModel = this$0.getViewModel();
        viewModel.resendPaymentReceipt(externalId);
    }
}
