package com.zaldetra.cart.mobile.ui.faq.article;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ArticleDetailBottomSheetCallback implements Function1 {
    public final ArticleDetailFragment fragment;

    public ArticleDetailBottomSheetCallback(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is expected to be the BottomSheetDialogFragment sheet; any other type fails this cast.
        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        ArticleDetailViewModel viewModel = this.fragment.getViewModel();
        // The chat block is handed off before dialog.dismiss() is called on the sheet, matching the
        // order used by the retry listener.
        viewModel.startChat();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
