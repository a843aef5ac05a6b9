package com.zaldetra.cart.feedback.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import functions.Function0;
import functions.Function1;

import support.Intrinsics;

import base.Unit;

public final class FeedbackDialogCallback implements Function1 {
    public final Function0 $callback;

    public FeedbackDialogCallback(Function0 function0) {
        this.$callback = function0;
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        // Fails with ClassCastException if the argument is not a BottomSheetDialogFragment.
        BottomSheetDialogFragment dialogFragment = (BottomSheetDialogFragment) o;
        Intrinsics.f(dialogFragment, "dialog");
        // The dialog's S0() runs before the wrapped callback; keep this order.
        dialogFragment.S0();
        this.$callback.invoke();
        return Unit.a;
    }
}
