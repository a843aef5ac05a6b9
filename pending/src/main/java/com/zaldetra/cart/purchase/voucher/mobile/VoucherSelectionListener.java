/*
 * Receives a voucher id chosen in the voucher list and starts a coroutine in the fragment's
 * lifecycle scope. It passes the coroutine the binding stored at construction, together with the
 * fragment and the id.
 */
package com.zaldetra.cart.purchase.voucher.mobile;

import app.di.modules.own.CommonUtils2;

import functions.SingleArgFunction;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding4.VoucherBinding;

import results.VoidResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VoucherSelectionListener implements SingleArgFunction {
    public final VoucherFragment fragment;
    /**
     * Holds the VoucherBinding given at construction. The same instance is handed to the coroutine
     * body on every selection.
     */
    public final VoucherBinding viewModel;

    public VoucherSelectionListener(VoucherFragment voucherFragment, VoucherBinding voucherBinding) {
        this.fragment = voucherFragment;
        this.viewModel = voucherBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-string argument makes this cast throw ClassCastException. A null id is rejected by
        // the check below, so no coroutine starts for it.
        String str = (String) obj;
        VoucherFragment.Factory factory = VoucherFragment.FACTORY;
        VoucherFragment voucherFragment = this.fragment;
        Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
        VoucherBinding voucherBinding = this.viewModel;
        Intrinsics.checkNotNullParameter(str, "voucherId");
        BuildersKt.launch(CommonUtils2.getLifecycleScope(voucherFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoucherFragment$setupVouchersRecyclerView$1$1$1(voucherBinding, voucherFragment, str, null));
        // Returned right away, before the launched work finishes.
        return VoidResult.INSTANCE;
    }
}
