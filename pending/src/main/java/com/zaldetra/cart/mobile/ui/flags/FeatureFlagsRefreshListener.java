package com.zaldetra.cart.mobile.ui.flags;

import app.flags.ui.FlagsViewModel;

import ak.o_2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.b_2;

public final class FeatureFlagsRefreshListener implements SwipeRefreshLayout.f_2 {
    public final FeatureFlagsFragment fragment;

    public FeatureFlagsRefreshListener(FeatureFlagsFragment featureFlagsFragment) {
        this.fragment = featureFlagsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.f_2
    public final void b() {
        // The view model is resolved on every refresh through the fragment's delegate. This
        // listener never stores it.
        FlagsViewModel viewModel = (FlagsViewModel) this.fragment.viewModel$delegate.getValue();
        // Each swipe starts a new loadFlags block. Nothing here checks for a load that is already
        // running.
        b_2.a(o_2.p(viewModel), null, null, new FeatureFlagsViewModel$loadFlags$1(viewModel, null), 3);
    }
}
