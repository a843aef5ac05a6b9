/*
 * A second click handler for the voucher fragment. Like the first, it ignores the view and
 * launches a coroutine in the fragment's lifecycle scope, but it runs a different body,
 * VoucherFragment$setupListeners$1$4$1.
 */
package com.zaldetra.cart.purchase.voucher.mobile;

import app.di.modules.CommonUtils2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VoucherSecondActionClickListener implements View.OnClickListener {
    public final VoucherFragment fragment;

    public VoucherSecondActionClickListener(VoucherFragment voucherFragment) {
        this.fragment = voucherFragment;
    }

    @Override
    public final void onClick(View view) {
        VoucherFragment.Factory factory = VoucherFragment.FACTORY;
        VoucherFragment voucherFragment = this.fragment;
        Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
        // The body receives only the fragment. onClick returns as soon as the launch is scheduled,
        // without waiting for the work.
        BuildersKt.launch(CommonUtils2.getLifecycleScope(voucherFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoucherFragment$setupListeners$1$4$1(voucherFragment, null));
    }
}
