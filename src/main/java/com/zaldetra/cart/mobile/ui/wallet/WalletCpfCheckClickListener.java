package com.zaldetra.cart.mobile.ui.wallet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.View;

import app.wallet.ui.WalletViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WalletCpfCheckClickListener implements View.OnClickListener {
    public final WalletFragment fragment;

    public WalletCpfCheckClickListener(WalletFragment walletFragment) {
        this.fragment = walletFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WalletFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Starts a check of whether a cpf is registered when clicked, calling isCpfRegistered on
        // the wallet fragment's view model.
        WalletViewModel walletViewModel = this$0.viewModel;
        // The view model field may not be set yet. Reading it before then throws
        // UninitializedPropertyAccessException naming viewModel, and the throw after that call is
        // never reached.
        if (walletViewModel != null) {
            WalletViewModelIsCpfRegisteredKt.isCpfRegistered(walletViewModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
