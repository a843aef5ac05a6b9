package app.ui;

import com.zaldetra.cart.components.auto.CarAlertFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Every kind runs action, and only kind 0 then calls dismiss on the sheet. Any kind other than 0 takes
 * a CarAlertFragment that only has to pass the cast.
 */
public final class CarAlertSecondaryAction implements Function1 {
    public final Function0 action;
    public final int kind;

    public CarAlertSecondaryAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                this.action.invoke();
                sheet.dismiss();
                return Unit.INSTANCE;
            case 1: {
                CarAlertFragment carAlertFragment = (CarAlertFragment) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                CarAlertFragment carAlertFragment = (CarAlertFragment) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
