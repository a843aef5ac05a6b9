/*
 * Adapts a stored no-argument callback to a one-argument handler for dialog and alert button
 * clicks. actionKind picks how the argument is cast and whether a bottom sheet is dismissed around
 * the callback. Every branch null-checks both the callback and the argument, then returns Unit.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.components.auto.CarAlertFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ActionCallbackHandler implements Function1 {
    public final Function0 callback;
    /**
     * Values 0 to 3 have their own case; every other value takes the default branch, which expects
     * a BottomSheetDialogFragment.
     */
    public final int actionKind;

    public ActionCallbackHandler(final int handlerIndex, final Function0 callback) {
        this.actionKind = handlerIndex;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object arg0) {
        switch (this.actionKind) {
            case 0:
                // The cast runs before the null checks, so an argument of the wrong type fails
                // with a ClassCastException instead of a null-check message.
                BottomSheetDialogFragment bottomSheetDialog = (BottomSheetDialogFragment) arg0;
                Function0 function0 = this.callback;
                Intrinsics.checkNotNullParameter(function0, "$onRetry");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "dialog");
                // Cases 0 and 3 run the callback before dismiss(), so if it throws, dismiss() is skipped.
                // The default case calls dismiss() first.
                function0.invoke();
                bottomSheetDialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 do the same work and differ only in the parameter name the null
                // check reports; neither closes the alert fragment, so it stays open unless the
                // callback or other code closes it.
                CarAlertFragment carAlertFragment = (CarAlertFragment) arg0;
                Function0 function02 = this.callback;
                Intrinsics.checkNotNullParameter(function02, "$primaryButtonAction");
                Intrinsics.checkNotNullParameter(carAlertFragment, "it");
                function02.invoke();
                return Unit.INSTANCE;
            case 2:
                CarAlertFragment carAlertFragment2 = (CarAlertFragment) arg0;
                Function0 function03 = this.callback;
                Intrinsics.checkNotNullParameter(function03, "$secondaryButtonAction");
                Intrinsics.checkNotNullParameter(carAlertFragment2, "it");
                function03.invoke();
                return Unit.INSTANCE;
            case 3:
                BottomSheetDialogFragment bottomSheetDialog2 = (BottomSheetDialogFragment) arg0;
                Function0 function04 = this.callback;
                Intrinsics.checkNotNullParameter(function04, "$onCancelClicked");
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "it");
                function04.invoke();
                bottomSheetDialog2.dismiss();
                return Unit.INSTANCE;
            // Handles index 4 and any other value. Here dismiss() always runs even if the callback then
            // throws.
            default:
                BottomSheetDialogFragment bottomSheetDialog3 = (BottomSheetDialogFragment) arg0;
                Function0 function05 = this.callback;
                Intrinsics.checkNotNullParameter(function05, "$positiveClickListener");
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "it");
                bottomSheetDialog3.dismiss();
                function05.invoke();
                return Unit.INSTANCE;
        }
    }
}
