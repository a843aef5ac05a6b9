package app.cart.host;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.components.auto.CarAlertFragment;

import kotlin.Unit;

/**
 * Secondary-button twin of mode 0 in ActionClickListener: the action always runs first, then dismiss on
 * the alert only when dismissOnClick is set.
 */
public final class SecondaryActionListener implements Function1 {
    public final boolean dismissOnClick;
    public final Function0 secondaryAction;

    public SecondaryActionListener(Function0 secondaryAction, boolean dismissOnClick) {
        this.secondaryAction = secondaryAction;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final Object invoke(Object input) {
        CarAlertFragment alert = (CarAlertFragment) input;
        Function0 action = this.secondaryAction;
        Intrinsics.checkNotNullParameter(action, "$secondaryButtonAction");
        Intrinsics.checkNotNullParameter(alert, "it");
        action.invoke();
        if (this.dismissOnClick) {
            alert.dismiss();
        }
        return Unit.INSTANCE;
    }
}
