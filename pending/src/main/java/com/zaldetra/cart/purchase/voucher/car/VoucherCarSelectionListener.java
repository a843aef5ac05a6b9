package com.zaldetra.cart.purchase.voucher.car;

import app.di.modules.CommonUtils2;

import functions.SingleArgFunction;

import checks.NullChecks;

import reflection.PropertyReference;

import results.VoidResult;

/**
 * Callback taking a voucher id. It hands a new block, built with the fragment and the id, to the
 * fragment's lifecycle scope.
 */
public final class VoucherCarSelectionListener implements SingleArgFunction {
    public final VoucherCarFragment fragment;

    public VoucherCarSelectionListener(VoucherCarFragment voucherCarFragment) {
        this.fragment = voucherCarFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException. A null id fails the check below before
        // any block is built.
        String str = (String) obj;
        PropertyReference<Object>[] kPropertyArr = VoucherCarFragment.$$delegatedProperties;
        VoucherCarFragment voucherCarFragment = this.fragment;
        NullChecks.checkNotNullParameter(voucherCarFragment, "this$0");
        NullChecks.checkNotNullParameter(str, "voucherId");
        kotlinx.coroutines.b_2.a(CommonUtils2.getLifecycleScope(voucherCarFragment), null, null, new VoucherCarFragment$renderVouchers$1$1$adapter$1$1(voucherCarFragment, str, null), 3);
        return VoidResult.INSTANCE;
    }
}
