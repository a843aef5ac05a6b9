/*
 * Fragment-result style callback that receives a key and a bundle, ignores the key, and updates
 * the cart voucher from the bundle. A Voucher stored under "voucherData" is added through the view
 * model, and a missing one removes the current voucher.
 */
package com.zaldetra.cart.food.foodcore.cart.mobile;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.os.Bundle;

import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FoodCartVoucherResultListener implements Function2 {
    public final FoodCartFragment this$0;

    public FoodCartVoucherResultListener(FoodCartFragment foodCartFragment) {
        this.this$0 = foodCartFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        String str2 = (String) o;
        Bundle bundle2 = (Bundle) o1;
        FoodCartFragment foodCartFragment = this.this$0;
        Intrinsics.checkNotNullParameter(foodCartFragment, "this$0");
        Intrinsics.checkNotNullParameter(str2, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle2, "bundle");
        // getParcelable returns null when the key is absent, which drives the removal branch. A
        // value of another Parcelable type would fail this cast.
        Voucher voucher = (Voucher) bundle2.getParcelable("voucherData");
        if (voucher != null) {
            FoodCartViewModel viewModel = foodCartFragment.getViewModel();
            viewModel.addVoucher(voucher);
        } else {
            FoodCartViewModel viewModel2 = foodCartFragment.getViewModel();
            viewModel2.removeVoucher();
        }
        return Unit.INSTANCE;
    }
}
