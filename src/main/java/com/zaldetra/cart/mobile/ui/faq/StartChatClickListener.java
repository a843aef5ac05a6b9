/*
 * Starts a help-center chat when the attached view is clicked. It fetches the fragment's
 * HelpCenterViewModel at click time and hands it to startChat; the clicked view itself is not
 * used.
 */
package com.zaldetra.cart.mobile.ui.faq;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.View;

import kotlinx.coroutines.BuildersKt;

import app.helpcenter.HelpCenterViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StartChatClickListener implements View.OnClickListener {
    public final HelpCenterListFragment fragment;

    public StartChatClickListener(HelpCenterListFragment helpCenterListFragment) {
        this.fragment = helpCenterListFragment;
    }

    @Override
    public final void onClick(View it) {
        HelpCenterListFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Looked up on each click rather than stored at construction.
        HelpCenterViewModel viewModel = this$0.getViewModel();
        HelpCenterStartChatKt.startChat(viewModel);
    }
}
