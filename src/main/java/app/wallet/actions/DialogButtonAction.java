/*
 * Turns a stored no-argument action into a one-argument button callback that receives the dialog.
 * kind picks how the action and the dialog's dismissal are combined: 0 runs the action then
 * dismisses, 1 only runs it, and any other value dismisses then runs it.
 */
package app.wallet.actions;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DialogButtonAction implements Function1 {
    public final int kind;
    public final Function0 action;

    public DialogButtonAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.action;
                Intrinsics.checkNotNullParameter(function0, "$retryAction");
                BottomSheetDialogFragment bottomSheetDialog = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "dialog");
                // Retry runs the action before calling dismiss on the sheet.
                function0.invoke();
                // If the retry action throws, this dismiss is never reached and the sheet stays
                // open.
                bottomSheetDialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.action;
                Intrinsics.checkNotNullParameter(function02, "$secondaryButtonAction");
                // The argument must be a CarAlertFragment or the cast throws. The fragment is not
                // dismissed, so closing it is left to the action or the caller.
                Intrinsics.checkNotNullParameter((CarAlertFragment) obj, "it");
                function02.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function03 = this.action;
                Intrinsics.checkNotNullParameter(function03, "$negativeAction");
                BottomSheetDialogFragment bottomSheetDialog2 = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "it");
                // The order is reversed here: dismiss runs first, then the negative action.
                bottomSheetDialog2.dismiss();
                // If the negative action throws, the sheet has already been dismissed.
                function03.invoke();
                return Unit.INSTANCE;
        }
    }
}
