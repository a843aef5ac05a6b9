package com.zaldetra.cart.food.foodcore.cart.mobile;

import functions.Function2;

import support.Intrinsics;

import reflect.KProperty;


import android.os.Bundle;

import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;

import kotlinx.coroutines.BuildersKt;

import base.Unit;
import androidx.lifecycle.ViewModelKt;

public final class FoodCartVoucherResultListener implements Function2 {
    public final FoodCartFragment this$0;

    public FoodCartVoucherResultListener(FoodCartFragment foodCartFragment) {
        this.this$0 = foodCartFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object o, Object o1) {
        String str2 = (String) o;
        Bundle bundle2 = (Bundle) o1;
        KProperty<Object>[] kPropertyArr = FoodCartFragment.delegatedProperties;
        FoodCartFragment foodCartFragment = this.this$0;
        Intrinsics.f(foodCartFragment, "this$0");
        Intrinsics.f(str2, "<unused var>");
        Intrinsics.f(bundle2, "bundle");
        // Any result without a Voucher under "voucherData" is treated as removal, so it clears the
        // current voucher.
        Voucher voucher = (Voucher) bundle2.getParcelable("voucherData");
        if (voucher != null) {
            FoodCartViewModel viewModel = foodCartFragment.getViewModel();
            BuildersKt.a(ViewModelKt.getViewModelScope(viewModel), null, null, new FoodCartViewModel$addVoucher$1(viewModel, voucher, null), 3);
        } else {
            FoodCartViewModel viewModel2 = foodCartFragment.getViewModel();
            BuildersKt.a(ViewModelKt.getViewModelScope(viewModel2), null, null, new FoodCartViewModel$removeVoucher$1(viewModel2, null), 3);
        }
        return Unit.a;
    }
}
