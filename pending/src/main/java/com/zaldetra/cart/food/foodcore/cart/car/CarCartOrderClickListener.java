/*
 * Click handler for the fragment's finished-order action: it launches the fragment's
 * onFinishedOrderClicked coroutine through the lifecycle scope of the fragment's view, not of the
 * fragment itself.
 */
package com.zaldetra.cart.food.foodcore.cart.car;

import app.di.modules.CommonUtils2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class CarCartOrderClickListener implements View.OnClickListener {
    public final CarCartFragment this$0;

    public CarCartOrderClickListener(CarCartFragment carCartFragment) {
        this.this$0 = carCartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = CarCartFragment.bindingProperties;
        CarCartFragment carCartFragment = this.this$0;
        Intrinsics.checkNotNullParameter(carCartFragment, "this$0");
        // getViewLifecycleOwner throws if the fragment has no view, so this relies on clicks
        // arriving only while the view exists.
        LifecycleOwner viewLifecycleOwner = carCartFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        CommonUtils2.getLifecycleScope(viewLifecycleOwner).d(new CarCartFragment$onFinishedOrderClicked$1(carCartFragment, null));
    }
}
