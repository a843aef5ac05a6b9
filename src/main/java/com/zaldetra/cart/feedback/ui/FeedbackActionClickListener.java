/*
 * Click handler whose effect depends on the activity's feedback context. For account deletion it
 * asks the view model to skip feedback. For plan cancellation it closes the activity with
 * RESULT_CANCELED.
 */
package com.zaldetra.cart.feedback.ui;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import com.zaldetra.cart.feedback.model.FeedbackContext;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FeedbackActionClickListener implements View.OnClickListener {
    public final FeedbackActivity this$0;

    public FeedbackActionClickListener(FeedbackActivity feedbackActivity) {
        this.this$0 = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.this$0;
        Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
        FeedbackContext feedbackContext = feedbackActivity.getFeedbackContext();
        FeedbackActivity activity = this.this$0;
        // The switch covers both current constants, so default is reached only if a constant is
        // added without a branch. A null context would fail at the switch itself.
        switch (feedbackContext) {
            case ACCOUNT_DELETION:
                FeedbackViewModel viewModel = activity.getViewModel();
                FeedbackContext feedbackContext2 = activity.getFeedbackContext();
                Intrinsics.checkNotNullParameter(feedbackContext2, "feedbackContext");
                viewModel.skipFeedback(feedbackContext2);
                return;
            case BRAVOLIO_PLAN_CANCEL:
                // The result is set before finish() so that the caller receives RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
