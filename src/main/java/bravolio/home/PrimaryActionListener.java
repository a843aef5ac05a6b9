/*
 * Adapts a no-argument callback to the one-argument form an alert button takes. invoke receives
 * the alert fragment, casts it, then runs the stored callback and returns Unit. kind selects a
 * branch, and both branches do the same work.
 */
package bravolio.home;

import com.zaldetra.cart.components.auto.CarAlertFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrimaryActionListener implements Function1 {

    public final int kind;
    public final Function0 primaryButtonAction;

    public PrimaryActionListener(int kind, Function0 primaryButtonAction) {
        this.kind = kind;
        this.primaryButtonAction = primaryButtonAction;
    }

    /**
     * An argument that is not a CarAlertFragment throws ClassCastException before the callback
     * runs.
     */
    @Override
    public final Object invoke(Object alertFragment) {
        switch (kind) {
            case 0:
                CarAlertFragment it = (CarAlertFragment) alertFragment;
                primaryButtonAction.invoke();
                return Unit.INSTANCE;
            default:
                Function0 primaryButtonAction = this.primaryButtonAction;
                CarAlertFragment it2 = (CarAlertFragment) alertFragment;
                primaryButtonAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
