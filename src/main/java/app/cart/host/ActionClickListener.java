package app.cart.host;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;

import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Wraps a click callback for one of two receivers, picked by the constructor used; mode and target
 * type always match, since i casts the input and the target by mode.
 */
public final class ActionClickListener implements Function1 {
    // 0: primary alert button action, 1: payment method choice on a bottom sheet.
    public final int mode;
    public final boolean dismissOnClick;
    public final Object target;

    public ActionClickListener(Function0 action, boolean dismissOnClick) {
        this.mode = 0;
        this.target = action;
        this.dismissOnClick = dismissOnClick;
    }

    /**
     * The input must be a CarAlertFragment in mode 0 and a bottom sheet in mode 1; any other type
     * fails the cast.
     */
    @Override
    public final Object invoke(Object input) {
        boolean flag = this.dismissOnClick;
        Object receiver = this.target;
        switch (this.mode) {
            case 0:
                CarAlertFragment carAlertFragment = (CarAlertFragment) input;
                Function0 action = (Function0) receiver;
                Intrinsics.checkNotNullParameter(action, "$primaryButtonAction");
                Intrinsics.checkNotNullParameter(carAlertFragment, "it");
                // The action runs before dismiss, and dismiss runs only when the flag is set.
                action.invoke();
                if (flag) {
                    carAlertFragment.dismiss();
                }
                return Unit.INSTANCE;
            default:
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                PaymentFragment paymentFragment = (PaymentFragment) receiver;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "it");
                // In this mode, dismiss on the sheet always runs first, and the flag then picks the
                // payment method: true selects Pix, false the wallet.
                sheet.dismiss();
                if (flag) {
                    paymentFragment.selectPix();
                } else {
                    paymentFragment.selectWallet();
                }
                return Unit.INSTANCE;
        }
    }

    public ActionClickListener(boolean dismissOnClick, PaymentFragment paymentFragment) {
        this.mode = 1;
        this.dismissOnClick = dismissOnClick;
        this.target = paymentFragment;
    }
}
