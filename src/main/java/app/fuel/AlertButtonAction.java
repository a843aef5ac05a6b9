/*
 * Adapts a no-argument callback into a one-argument function that a car alert or a bottom sheet
 * calls with itself. The integer kind is fixed at construction and selects the behaviour. The
 * argument is cast to the type that matches the kind, and it is used only for the dismiss call.
 */
package app.fuel;

import com.zaldetra.cart.components.auto.CarAlertFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class AlertButtonAction implements Function1 {
    public final int kind;
    public final Function0 action;

    public AlertButtonAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    // kind 0: car alert button; otherwise: bottom sheet cancel, which also dismisses the sheet
    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the bottom-sheet path, so the argument must then be a
        // BottomSheetDialogFragment or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Function0 buttonAction = this.action;
                CarAlertFragment carAlertFragment = (CarAlertFragment) obj;
                Intrinsics.checkNotNullParameter(buttonAction, "$primaryButtonAction");
                Intrinsics.checkNotNullParameter(carAlertFragment, "it");
                buttonAction.invoke();
                return Unit.INSTANCE;
            default:
                Function0 cancelAction = this.action;
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(cancelAction, "$onCancelClicked");
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                cancelAction.invoke();
                // Dismissal comes after the action, so the sheet is still showing while the action
                // runs.
                bottomSheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
