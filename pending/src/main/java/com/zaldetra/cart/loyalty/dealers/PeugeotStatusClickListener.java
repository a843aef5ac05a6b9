/*
 * Handles a click by launching the view model's loyalty-status coroutine in viewModelScope; unlike
 * the next-click listener it reads no navigation argument and does not depend on any benefit.
 */
package com.zaldetra.cart.loyalty.dealers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.View;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class PeugeotStatusClickListener implements View.OnClickListener {

    public final LoyaltyDealersFragment fragment;

    public PeugeotStatusClickListener(LoyaltyDealersFragment loyaltyDealersFragment) {
        this.fragment = loyaltyDealersFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] properties = LoyaltyDealersFragment.bindingProperties;
        LoyaltyDealersFragment fragment = this.fragment;
        // Fails fast with an exception if the captured fragment is null, before the view model is
        // fetched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LoyaltyDealersViewModel viewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoyaltyDealersViewModel$getPeugeotLoyaltyStatus$1(viewModel, null), 3);
    }
}
