package com.zaldetra.cart.purchase.voucher.mobile;

import app.di.modules.CommonUtils2;

import checks.NullChecks;

import android.view.View;

public final class VoucherActionClickListener implements View.OnClickListener {
    public final VoucherFragment fragment;

    public VoucherActionClickListener(VoucherFragment voucherFragment) {
        this.fragment = voucherFragment;
    }

    /**
     * The clicked view is ignored. Every click hands a new block, capturing only the fragment, to
     * its lifecycle scope.
     */
    @Override
    public final void onClick(View view) {
        VoucherFragment.Factory factory = VoucherFragment.FACTORY;
        VoucherFragment voucherFragment = this.fragment;
        NullChecks.checkNotNullParameter(voucherFragment, "this$0");
        kotlinx.coroutines.b_2.a(CommonUtils2.getLifecycleScope(voucherFragment), null, null, new VoucherFragment$setupListeners$1$2$1(voucherFragment, null), 3);
    }
}
