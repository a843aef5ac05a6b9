/*
 * Handles a callback that receives a String and a Bundle. It ignores the String, reads a Voucher
 * from the Bundle, and starts a coroutine in the fragment's lifecycle scope that is given that
 * voucher and the fragment.
 */
package com.zaldetra.cart.food.foodcore.checkout.car;

import app.di.modules.CommonUtils2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.os.Bundle;

import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VoucherDataListener implements Function2 {
    public final DalviLioAuthPaymentFragment fragment;

    public VoucherDataListener(DalviLioAuthPaymentFragment dalviLioAuthPaymentFragment) {
        this.fragment = dalviLioAuthPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        KProperty<Object>[] kPropertyArr = DalviLioAuthPaymentFragment.bindingProperties;
        DalviLioAuthPaymentFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getParcelable returns null when the "voucherData" key is absent, so the voucher handed
        // on may be null.
        Voucher voucher = (Voucher) bundle.getParcelable("voucherData");
        // launch returns at once and the work runs later in the coroutine, so invoke reports Unit
        // before that work is done.
        BuildersKt.launch(CommonUtils2.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DalviLioAuthPaymentFragment$setupListeners$1$4$1(voucher, fragment, null));
        return Unit.INSTANCE;
    }
}
