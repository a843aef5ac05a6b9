package com.zaldetra.cart.food.foodcore.cart.mobile;

import functions.Function1;

import support.Intrinsics;

import reflect.KProperty;


import kotlinx.coroutines.BuildersKt;

import base.Unit;
import androidx.lifecycle.ViewModelKt;

public final class FoodCartRemoveVoucherListener implements Function1 {
    public final FoodCartFragment this$0;

    public FoodCartRemoveVoucherListener(FoodCartFragment foodCartFragment) {
        this.this$0 = foodCartFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        KProperty<Object>[] kPropertyArr = FoodCartFragment.delegatedProperties;
        FoodCartFragment foodCartFragment = this.this$0;
        Intrinsics.f(foodCartFragment, "this$0");
        // Only true removes the voucher and false does nothing. A null Boolean would throw on
        // unboxing.
        if (bool.booleanValue()) {
            FoodCartViewModel viewModel = foodCartFragment.getViewModel();
            BuildersKt.a(ViewModelKt.getViewModelScope(viewModel), null, null, new FoodCartViewModel$removeVoucher$1(viewModel, null), 3);
        }
        return Unit.a;
    }
}
