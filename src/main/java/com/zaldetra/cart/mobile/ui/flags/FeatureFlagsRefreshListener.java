/*
 * Swipe-to-refresh listener that, on each pull, fetches the fragment's flags view model and asks
 * it to load flags again through FlagsViewModelsKt.loadFlags.
 */
package com.zaldetra.cart.mobile.ui.flags;

import app.flags.ui.FlagsViewModel;
import app.flags.ui.FlagsViewModelsKt;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class FeatureFlagsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FeatureFlagsFragment fragment;

    public FeatureFlagsRefreshListener(FeatureFlagsFragment featureFlagsFragment) {
        this.fragment = featureFlagsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        FlagsViewModel viewModel = this.fragment.getViewModel();
        FlagsViewModelsKt.loadFlags(viewModel);
    }
}
