/*
 * No-argument callback that, each time it is invoked, asks the captured view model for feedback
 * data of the captured context and returns Unit.
 */
package com.zaldetra.cart.feedback.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.feedback.model.FeedbackContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FeedbackDataLoader implements Function0 {
    public final FeedbackContext $feedbackContext;
    public final FeedbackViewModel $viewModel;

    public FeedbackDataLoader(FeedbackViewModel feedbackViewModel, FeedbackContext feedbackContext) {
        this.$viewModel = feedbackViewModel;
        this.$feedbackContext = feedbackContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The null check runs at invoke time, not at construction, so a null context is reported
        // only when the callback fires.
        Intrinsics.checkNotNullParameter(this.$feedbackContext, "feedbackContext");
        this.$viewModel.getFeedbackData(this.$feedbackContext);
        return Unit.INSTANCE;
    }
}
