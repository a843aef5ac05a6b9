package com.zaldetra.cart.purchase.voucher.mobile;

import app.di.modules.CommonUtils2;

import checks.NullChecks;

import android.view.View;

public final class VoucherSecondActionClickListener implements View.OnClickListener {
    public final VoucherFragment fragment;

    public VoucherSecondActionClickListener(VoucherFragment voucherFragment) {
        this.fragment = voucherFragment;
    }

    /**
     * The view argument is unused. Each click builds a fresh block from the fragment and passes it
     * to the fragment's lifecycle scope.
     */
    @Override
    public final void onClick(View view) {
        VoucherFragment.Factory factory = VoucherFragment.FACTORY;
        VoucherFragment voucherFragment = this.fragment;
        NullChecks.checkNotNullParameter(voucherFragment, "this$0");
        kotlinx.coroutines.b_2.a(CommonUtils2.getLifecycleScope(voucherFragment), null, null, new VoucherFragment$setupListeners$1$4$1(voucherFragment, null), 3);
    }
}
