package com.zaldetra.cart.feedback.ui;

import functions.Function0;

import support.Intrinsics;


import com.zaldetra.cart.feedback.model.FeedbackContext;

import kotlinx.coroutines.BuildersKt;

import base.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Deferred loader: each invoke launches a new getFeedbackData coroutine in the view model's scope,
 * so repeated calls start repeated loads.
 */
public final class FeedbackDataLoader implements Function0 {
    public final FeedbackContext $feedbackContext;
    public final FeedbackViewModel $viewModel;

    public FeedbackDataLoader(FeedbackViewModel feedbackViewModel, FeedbackContext feedbackContext) {
        this.$viewModel = feedbackViewModel;
        this.$feedbackContext = feedbackContext;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Throws if the captured context is null, before any coroutine starts.
        Intrinsics.f(this.$feedbackContext, "feedbackContext");
        BuildersKt.a(ViewModelKt.getViewModelScope(this.$viewModel), null, null, new FeedbackViewModel$getFeedbackData$1(this.$feedbackContext, this.$viewModel, null), 3);
        return Unit.a;
    }
}
