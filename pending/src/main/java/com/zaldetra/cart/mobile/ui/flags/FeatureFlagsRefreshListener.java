package com.zaldetra.cart.mobile.ui.flags;

import app.flags.ui.FlagsViewModel;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FeatureFlagsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FeatureFlagsFragment fragment;

    public FeatureFlagsRefreshListener(FeatureFlagsFragment featureFlagsFragment) {
        this.fragment = featureFlagsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.f_2
    public final void onRefresh() {
        // The view model is resolved on every refresh through the fragment's delegate. This
        // listener never stores it.
        FlagsViewModel viewModel = (FlagsViewModel) this.fragment.viewModel$delegate.getValue();
        // Each swipe starts a new loadFlags block. Nothing here checks for a load that is already
        // running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeatureFlagsViewModel$loadFlags$1(viewModel, null));
    }
}
