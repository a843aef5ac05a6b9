/*
 * Adapts a no-argument callback into one that receives the bottom sheet dialog, closes that dialog
 * and then runs the callback.
 */
package com.zaldetra.cart.feedback.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FeedbackDialogCallback implements Function1 {
    public final Function0 $callback;

    public FeedbackDialogCallback(Function0 function0) {
        this.$callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // The argument must be a BottomSheetDialogFragment, and any other type fails the cast.
        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // state.
        BottomSheetDialogFragment dialogFragment = (BottomSheetDialogFragment) o;
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        // The dialog's dismissAllowingStateLoss() runs before the wrapped callback; keep this order.
        dialogFragment.dismissAllowingStateLoss();
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
