/*
 * Callback that takes a Boolean answer. When the answer is true, it launches the view model's
 * removeVoucher coroutine in the view model scope. False leaves the cart untouched, and the result
 * is always Unit.
 */
package com.zaldetra.cart.food.foodcore.cart.mobile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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
        Intrinsics.checkNotNullParameter(foodCartFragment, "this$0");
        // The argument must be a non-null Boolean, because a null would throw NullPointerException
        // on unboxing here.
        if (bool.booleanValue()) {
            FoodCartViewModel viewModel = foodCartFragment.getViewModel();
            // This ties the coroutine to the view model's lifetime rather than the fragment's.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FoodCartViewModel$removeVoucher$1(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
