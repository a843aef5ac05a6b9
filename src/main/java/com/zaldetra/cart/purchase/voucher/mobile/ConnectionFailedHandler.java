/*
 * Handles a connection-failure bottom sheet. It starts a coroutine in the voucher fragment's
 * lifecycle scope, then dismisses the sheet it was given and returns Unit.
 */
package com.zaldetra.cart.purchase.voucher.mobile;

import app.di.modules.own.CommonUtils2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConnectionFailedHandler implements Function1 {
    public final VoucherFragment fragment;

    public ConnectionFailedHandler(VoucherFragment voucherFragment) {
        this.fragment = voucherFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other type makes this cast throw ClassCastException, and a null sheet is rejected by
        // the check below.
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
        VoucherFragment.FACTORY factory = VoucherFragment.FACTORY;
        VoucherFragment voucherFragment = this.fragment;
        Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
        Intrinsics.checkNotNullParameter(sheet, "it");
        BuildersKt.launch(CommonUtils2.getLifecycleScope(voucherFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoucherFragment$renderConnectionFailed$1$1$1(voucherFragment, null));
        // Dismissal comes after the launch, so the coroutine is already scheduled when the sheet
        // closes. That coroutine lives in the fragment's scope, not the sheet's.
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
