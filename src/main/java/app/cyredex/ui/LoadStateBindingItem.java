/*
 * Supplies a list row that always looks like a load in progress. It inflates the progress layout,
 * binds it, and on every bind shows the progress bar while hiding the action button and title.
 */
package app.cyredex.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding2.ProgressLayoutBinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import adapter.AdapterItem;

/**
 * A fixed loading row that shares its layout with CyreDexLoadStateAdapter.
 */
public final class LoadStateBindingItem extends AdapterItem {
    @Override
    public int getLayoutId() {
        return 2131558854;
    }

    @Override
    public ViewBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return ProgressLayoutBinding.bind(view);
    }

    @Override
    public void bindView(ViewBinding viewBinding) {
        ProgressLayoutBinding binding = (ProgressLayoutBinding)viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        // These are the same visibilities CyreDexLoadStateAdapter applies for LoadState.Loading,
        // so both rows look alike.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
    }
}
