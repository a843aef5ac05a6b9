/*
 * Click handler that opens a dropdown bottom sheet for picking an account type on the cancel-plan
 * fragment. On each click it gathers the fragment's parent fragment manager, a title from a string
 * resource, the list held by the fragment's lazy dependency, and the id of the view model's
 * currently selected account type. It passes these to DropdownBottomSheet.Companion.show. The item
 * the user picks is routed back to the fragment's onDropdownItemClicked. The listener keeps no
 * state beyond the fragment it was built with.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan.mobile;

import app.cart.providers.FragmentProvider;

import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class AccountTypeClickListener implements View.OnClickListener {

    public final BravoLioCancelPlanFragment fragment;

    public AccountTypeClickListener(BravoLioCancelPlanFragment bravoLioCancelPlanFragment) {
        this.fragment = bravoLioCancelPlanFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = BravoLioCancelPlanFragment.delegatedProperties;
        BravoLioCancelPlanFragment bravoLioCancelPlanFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bravoLioCancelPlanFragment, "this$0");

        DropdownBottomSheet.Companion companion = DropdownBottomSheet.INSTANCE;
        FragmentManager parentFragmentManager = bravoLioCancelPlanFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        String string = bravoLioCancelPlanFragment.getString(2132017945);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The lazy value is cast to a raw List, so the element type is not checked here.
        List list = (List) bravoLioCancelPlanFragment.lazyDependency.getValue();
        AccountType accountType = bravoLioCancelPlanFragment.getViewModel().selectedAccountType;
        // The selected id marks the preselected row: SAVING_ACCOUNT gives 2, and no selection
        // gives null.
        Long valueOf = accountType != null ? Long.valueOf(accountType.getId()) : null;
        // A one-argument function object bound to this fragment, so the sheet calls
        // onDropdownItemClicked with the chosen DropdownItem.
        BravoLioCancelPlanFragment$onAccountTypeClicked$1 onItemClicked = new BravoLioCancelPlanFragment$onAccountTypeClicked$1(1, bravoLioCancelPlanFragment, BravoLioCancelPlanFragment.class, "onDropdownItemClicked", "onDropdownItemClicked(Lcom/zaldetra/cart/components/dropdown/DropdownItem;)V", 0);
        FragmentProvider fragmentProvider = new FragmentProvider(13);
        companion.getClass();
        DropdownBottomSheet.Companion.show(parentFragmentManager, string, list, valueOf, onItemClicked, fragmentProvider);
    }
}
