/*
 * Function1 callback that runs $onTryAgainClick for an alert, where type fixes both the class the
 * argument must have and whether dismiss runs. Type 1 casts to CarAlertFragment and never
 * dismisses. Every other type casts to BottomSheetDialogFragment and dismisses it.
 */
package app.ui;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Callback order depends on type: 0 runs the callback before dismiss, while 2 and any other value call
 * dismiss first.
 */
public final class CarAlertAction implements Function1 {
    public final Function0<Unit> $onTryAgainClick;
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:{
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                this.$onTryAgainClick.invoke();
                sheet.dismiss();
                return Unit.INSTANCE;
            }
            case 1:{
                // The cast only checks the argument's class; the fragment is not otherwise used,
                // and a wrong class throws ClassCastException before the callback.
                CarAlertFragment carAlertFragment = (CarAlertFragment) obj;
                this.$onTryAgainClick.invoke();
                return Unit.INSTANCE;
            }
            case 2:{
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                // Dismissing first means the sheet closes even if the callback then throws.
                sheet.dismiss();
                this.$onTryAgainClick.invoke();
                return Unit.INSTANCE;
            }
            default: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                dialog.dismiss();
                $onTryAgainClick.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public CarAlertAction(int i, Function0<Unit> function0) {
        this.type = i;
        this.$onTryAgainClick = function0;
    }
}
