package com.zaldetra.cart.purchase.voucher.mobile;

import app.di.modules.CommonUtils2;

import functions.SingleArgFunction;

import checks.NullChecks;

import results.VoidResult;

public final class ConnectionFailedHandler implements SingleArgFunction {
    public final VoucherFragment fragment;

    public ConnectionFailedHandler(VoucherFragment voucherFragment) {
        this.fragment = voucherFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a bottom sheet of exactly this type, or the cast throws
        // ClassCastException.
        com.google.android.material.bottomsheet.c_2 sheet = (com.google.android.material.bottomsheet.c_2) obj;
        VoucherFragment.Factory factory = VoucherFragment.FACTORY;
        VoucherFragment voucherFragment = this.fragment;
        NullChecks.checkNotNullParameter(voucherFragment, "this$0");
        NullChecks.checkNotNullParameter(sheet, "it");
        kotlinx.coroutines.b_2.a(CommonUtils2.getLifecycleScope(voucherFragment), null, null, new VoucherFragment$renderConnectionFailed$1$1$1(voucherFragment, null), 3);
        // This is reached only after both checks pass and the block has been handed to the
        // fragment's lifecycle scope.
        sheet.T0();
        return VoidResult.INSTANCE;
    }
}
