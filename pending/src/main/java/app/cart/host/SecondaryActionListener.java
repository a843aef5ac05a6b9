package app.cart.host;

import Eq.a_2;

import Eq.l_2;

import Fq.i_2;

import com.zaldetra.cart.components.auto.CarAlertFragment;

import sq.e_2;

/**
 * Secondary-button twin of mode 0 in ActionClickListener: the action always runs first, then T0 on
 * the alert only when dismissOnClick is set.
 */
public final class SecondaryActionListener implements l_2 {
    public final boolean dismissOnClick;
    public final a_2 secondaryAction;

    public SecondaryActionListener(a_2 secondaryAction, boolean dismissOnClick) {
        this.secondaryAction = secondaryAction;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final Object i(Object input) {
        CarAlertFragment alert = (CarAlertFragment) input;
        a_2 action = this.secondaryAction;
        i_2.f(action, "$secondaryButtonAction");
        i_2.f(alert, "it");
        action.c();
        if (this.dismissOnClick) {
            alert.T0();
        }
        return e_2.a;
    }
}
