/*
 * Click handler for the voucher fragment. It ignores the clicked view and launches a coroutine in
 * the fragment's lifecycle scope, so onClick returns right away while the work runs later.
 */
package com.zaldetra.cart.purchase.voucher.mobile;

import app.di.modules.CommonUtils2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VoucherActionClickListener implements View.OnClickListener {
    public final VoucherFragment fragment;

    public VoucherActionClickListener(VoucherFragment voucherFragment) {
        this.fragment = voucherFragment;
    }

    @Override
    public final void onClick(View view) {
        VoucherFragment.Factory factory = VoucherFragment.FACTORY;
        VoucherFragment voucherFragment = this.fragment;
        Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
        // The launched body receives only the fragment, not the clicked view. Its lifetime follows
        // the scope returned for this fragment.
        BuildersKt.launch(CommonUtils2.getLifecycleScope(voucherFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoucherFragment$setupListeners$1$2$1(voucherFragment, null));
    }
}
