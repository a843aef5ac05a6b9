/*
 * Click listener that forwards a click on its view to the fragment's view model by calling
 * startChat; the clicked view itself is not used.
 */
package com.zaldetra.cart.mobile.ui.faq.article;


import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ArticleDetailStartChatClickListener implements View.OnClickListener {
    public final ArticleDetailFragment fragment;

    public ArticleDetailStartChatClickListener(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is looked up on each click, so this listener holds only the fragment.
        ArticleDetailViewModel viewModel = this.fragment.getViewModel();
        viewModel.startChat();
    }
}
