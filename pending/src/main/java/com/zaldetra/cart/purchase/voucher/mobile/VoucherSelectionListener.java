package com.zaldetra.cart.purchase.voucher.mobile;

import app.di.modules.CommonUtils2;

import functions.SingleArgFunction;

import checks.NullChecks;

import app.ui.binding4.VoucherBinding;

import results.VoidResult;

/**
 * Voucher-list callback. The viewModel binding is passed into the block together with the fragment
 * and the id.
 */
public final class VoucherSelectionListener implements SingleArgFunction {
    public final VoucherFragment fragment;
    public final VoucherBinding viewModel;

    public VoucherSelectionListener(VoucherFragment voucherFragment, VoucherBinding voucherBinding) {
        this.fragment = voucherFragment;
        this.viewModel = voucherBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException. A null id fails the check before the
        // block is built.
        String str = (String) obj;
        VoucherFragment.Factory factory = VoucherFragment.FACTORY;
        VoucherFragment voucherFragment = this.fragment;
        NullChecks.checkNotNullParameter(voucherFragment, "this$0");
        VoucherBinding voucherBinding = this.viewModel;
        NullChecks.checkNotNullParameter(str, "voucherId");
        kotlinx.coroutines.b_2.a(CommonUtils2.getLifecycleScope(voucherFragment), null, null, new VoucherFragment$setupVouchersRecyclerView$1$1$1(voucherBinding, voucherFragment, str, null), 3);
        return VoidResult.INSTANCE;
    }
}
