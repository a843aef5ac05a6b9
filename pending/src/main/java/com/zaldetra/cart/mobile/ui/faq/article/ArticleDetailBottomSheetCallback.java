package com.zaldetra.cart.mobile.ui.faq.article;

import Eq.l_2;

import Fq.i_2;

import ak.o_2;

import com.google.android.material.bottomsheet.c_2;

import kotlinx.coroutines.b_2;

import sq.e_2;

public final class ArticleDetailBottomSheetCallback implements l_2 {
    public final ArticleDetailFragment fragment;

    public ArticleDetailBottomSheetCallback(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override // Eq.l_2
    public final Object i(Object obj) {
        // The argument is expected to be the c_2 sheet; any other type fails this cast.
        c_2 dialog = (c_2) obj;
        i_2.f(dialog, "it");
        ArticleDetailViewModel viewModel = this.fragment.getViewModel();
        // The chat block is handed off before dialog.T0() is called on the sheet, matching the
        // order used by the retry listener.
        b_2.a(o_2.p(viewModel), null, null, new ArticleDetailViewModel$startChat$1(viewModel, null), 3);
        dialog.T0();
        return e_2.a;
    }
}
