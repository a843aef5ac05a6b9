/*
 * Kotlin Function0 that reloads the article. It reads the article id from the fragment's
 * navigation arguments and passes it to the view model's getArticleDetail, returning Unit.
 */
package com.zaldetra.cart.mobile.ui.faq.article;

import kotlin.jvm.functions.Function0;


import app.faq.ui.ArticleDetailFragmentArgs;


import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ArticleDetailLoadAction implements Function0 {
    public final ArticleDetailFragment fragment;

    public ArticleDetailLoadAction(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ArticleDetailViewModel viewModel = this.fragment.getViewModel();
        // The id is read from the arguments on each call, not stored when this action is built.
        String articleId = this.fragment.getNavArgs().articleId;
        viewModel.getArticleDetail(articleId);
        return Unit.INSTANCE;
    }
}
