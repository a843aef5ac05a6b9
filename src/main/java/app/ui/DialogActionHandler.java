package app.ui;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Order by type: 0 runs the callback before dismiss, while 2, 4 and any other value call dismiss first.
 * Types 1 and 3 behave the same: the argument must be a CarAlertFragment and only the callback
 * runs.
 */
public final class DialogActionHandler implements Function1 {
    public final Function0<Unit> $onCancelClicked;
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            // CartWarningKt uses type 0 when there is no primary action, so there cancel runs
            // before dismiss.
            case 0:{
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                this.$onCancelClicked.invoke();
                sheet.dismiss();
                return Unit.INSTANCE;
            }
            case 1:{
                CarAlertFragment carAlertFragment = (CarAlertFragment) obj;
                this.$onCancelClicked.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                dialog.dismiss();
                $onCancelClicked.invoke();
                return Unit.INSTANCE;
            }
            case 3:{
                CarAlertFragment carAlertFragment = (CarAlertFragment) obj;
                this.$onCancelClicked.invoke();
                return Unit.INSTANCE;
            }
            case 4:{
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                sheet.dismiss();
                this.$onCancelClicked.invoke();
                return Unit.INSTANCE;
            }
            default: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                dialog.dismiss();
                $onCancelClicked.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public DialogActionHandler(int i, Function0<Unit> function0) {
        this.type = i;
        this.$onCancelClicked = function0;
    }
}
