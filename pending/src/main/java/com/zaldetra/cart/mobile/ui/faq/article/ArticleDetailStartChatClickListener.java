package com.zaldetra.cart.mobile.ui.faq.article;

import ak.o_2;

import android.view.View;

import kotlinx.coroutines.b_2;

public final class ArticleDetailStartChatClickListener implements View.OnClickListener {
    public final ArticleDetailFragment fragment;

    public ArticleDetailStartChatClickListener(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is ignored. The view model is fetched at click time, so each click
        // starts a new startChat block on it.
        ArticleDetailViewModel viewModel = this.fragment.getViewModel();
        b_2.a(o_2.p(viewModel), null, null, new ArticleDetailViewModel$startChat$1(viewModel, null), 3);
    }
}
