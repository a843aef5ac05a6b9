package app.cart.host;

import Eq.a_2;

import Eq.l_2;

import Fq.i_2;

import Lq.f_2;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;

import sq.e_2;

/**
 * Wraps a click callback for one of two receivers, picked by the constructor used; mode and target
 * type always match, since i casts the input and the target by mode.
 */
public final class ActionClickListener implements l_2 {
    // 0: primary alert button action, 1: payment method choice on a bottom sheet.
    public final int mode;
    public final boolean dismissOnClick;
    public final Object target;

    public ActionClickListener(a_2 action, boolean dismissOnClick) {
        this.mode = 0;
        this.target = action;
        this.dismissOnClick = dismissOnClick;
    }

    /**
     * The input must be a CarAlertFragment in mode 0 and a bottom sheet in mode 1; any other type
     * fails the cast.
     */
    @Override
    public final Object i(Object input) {
        boolean flag = this.dismissOnClick;
        Object receiver = this.target;
        switch (this.mode) {
            case 0:
                CarAlertFragment carAlertFragment = (CarAlertFragment) input;
                a_2 action = (a_2) receiver;
                i_2.f(action, "$primaryButtonAction");
                i_2.f(carAlertFragment, "it");
                // The action runs before T0, and T0 runs only when the flag is set.
                action.c();
                if (flag) {
                    carAlertFragment.T0();
                }
                return e_2.a;
            default:
                com.google.android.material.bottomsheet.c_2 sheet = (com.google.android.material.bottomsheet.c_2) input;
                f_2<Object>[] kPropertyArr = PaymentFragment.bindingProperties;
                PaymentFragment paymentFragment = (PaymentFragment) receiver;
                i_2.f(paymentFragment, "this$0");
                i_2.f(sheet, "it");
                // In this mode, T0 on the sheet always runs first, and the flag then picks the
                // payment method: true selects Pix, false the wallet.
                sheet.T0();
                if (flag) {
                    paymentFragment.selectPix();
                } else {
                    paymentFragment.selectWallet();
                }
                return e_2.a;
        }
    }

    public ActionClickListener(boolean dismissOnClick, PaymentFragment paymentFragment) {
        this.mode = 1;
        this.dismissOnClick = dismissOnClick;
        this.target = paymentFragment;
    }
}
