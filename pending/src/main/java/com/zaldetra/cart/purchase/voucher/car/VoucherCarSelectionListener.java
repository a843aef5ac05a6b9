/*
 * Takes a selected voucher id from the car voucher screen and starts a coroutine in the fragment's
 * lifecycle scope to handle it. It returns VoidResult at once instead of waiting for the work to
 * finish.
 */
package com.zaldetra.cart.purchase.voucher.car;

import app.di.modules.own.CommonUtils2;

import functions.SingleArgFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.PropertyReference;

import results.VoidResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VoucherCarSelectionListener implements SingleArgFunction {
    public final VoucherCarFragment fragment;

    public VoucherCarSelectionListener(VoucherCarFragment voucherCarFragment) {
        this.fragment = voucherCarFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-string argument makes this cast throw ClassCastException. A null id is rejected by
        // the check below before anything is launched.
        String str = (String) obj;
        PropertyReference[] kPropertyArr = VoucherCarFragment.$$delegatedProperties;
        VoucherCarFragment voucherCarFragment = this.fragment;
        Intrinsics.checkNotNullParameter(voucherCarFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "voucherId");
        // There is no extra context and the default start mode is used, so the coroutine is
        // scheduled right away in the scope that CommonUtils2.getLifecycleScope returns for this
        // fragment. It receives both the fragment and the id.
        BuildersKt.launch(CommonUtils2.getLifecycleScope(voucherCarFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoucherCarFragment$renderVouchers$1$1$adapter$1$1(voucherCarFragment, str, null));
        return VoidResult.INSTANCE;
    }
}
