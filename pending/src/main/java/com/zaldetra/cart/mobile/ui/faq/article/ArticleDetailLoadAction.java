package com.zaldetra.cart.mobile.ui.faq.article;

import Eq.a_2;

import ak.o_2;

import app.faq.ui.ArticleDetailFragmentArgs;

import kotlinx.coroutines.b_2;

import sq.e_2;

public final class ArticleDetailLoadAction implements a_2 {
    public final ArticleDetailFragment fragment;

    public ArticleDetailLoadAction(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override // Eq.a_2
    public final Object c() {
        // The view model is looked up on each call rather than stored.
        ArticleDetailViewModel viewModel = this.fragment.getViewModel();
        // articleId comes from the navigation args, so repeated calls reload the same article.
        String articleId = ((ArticleDetailFragmentArgs) this.fragment.navArgs$delegate.getValue()).articleId;
        b_2.a(o_2.p(viewModel), null, null, new ArticleDetailViewModel$getArticleDetail$1(viewModel, articleId, null), 3);
        return e_2.a;
    }
}
