/*
 * Builds specific alerts on top of one AlertDisplay, choosing string resources and wrapping
 * callbacks into the action objects AlertDisplay expects. Three methods go through the static
 * showAlertDialog helper with a defaults mask. The yes/no dialog calls showWarning directly so
 * that it can supply both actions. Several text choices depend on whether the device type is auto.
 */
package alert;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.DeferredAction;

import app.billing.listeners.DispatchAction;

import app.cart.providers.FragmentActionLambda;

import app.debits.model.DebitState;

import garage2.GarageActionFunction;

import kotlin.Unit;

public final class AlertDialogs {

    public final AlertDisplay alert;

    public AlertDialogs(AlertDisplay alert) {
        Intrinsics.checkNotNullParameter(alert, "alert");
        this.alert = alert;
    }

    /**
     * Mask 56 sets bits 8, 16 and 32, so the null and 0 passed here are replaced: the positive
     * action becomes CarFragmentFactory(8), the negative button id 0 and the negative action
     * DashboardFragmentFactory(8).
     */
    public final void showNotice() {
        AlertDisplay alertDisplay = alert;
        alertDisplay.getClass();
        AlertDisplay.showAlertDialog(alertDisplay, 2132020533, 2132020531, 2132020532, null, 0, null, 56);
    }

    public final void showInfoDialog(Function3 dialogAction, DebitState.ErrorSelectingDistinguishes info) {
        Intrinsics.checkNotNullParameter(info, "state");
        // The callback and state are bundled into the positive action. Mask 48 then sets the
        // negative button id to 0 and uses the default negative action.
        DispatchAction b = new DispatchAction(dialogAction, info);
        AlertDisplay alertDisplay = alert;
        alertDisplay.getClass();
        AlertDisplay.showAlertDialog(alertDisplay, 2132020519, 2132020517, 2132020518, b, 0, null, 48);
    }

    public final void showYesNoDialog(DebitState.ErrorSelectingDependsOn state, Function3 requestKeyAction) {
        Intrinsics.checkNotNullParameter(state, "state");
        Function0 widgetAction = new FragmentActionLambda(state, requestKeyAction);
        GarageActionFunction fragmentAction = new GarageActionFunction(state, requestKeyAction);
        AlertDisplay alertDisplay = alert;
        alertDisplay.getClass();
        boolean selected = state.isSelecting;
        // The message depends on both isSelecting and device type. For example, isSelecting true
        // on a non-auto device gives 2132020527, and false on an auto device gives 2132017647.
        int messageRes = selected ? !alertDisplay.isAutoCar() ? 2132020527 : 2132017646 : !alertDisplay.isAutoCar() ? 2132020528 : 2132017647;
        int cancelText = selected ? 2132020525 : 2132020526;
        // Both buttons receive the same state and callback, wrapped in different action types.
        alertDisplay.showWarning(2132020529, !alertDisplay.isAutoCar() ? 2132020524 : 2132017645, messageRes, widgetAction, cancelText, fragmentAction);
    }

    public final void showStateDialog(Function3 callback, DebitState.ErrorSelectingDependencyOf state) {
        Intrinsics.checkNotNullParameter(state, "state");
        DeferredAction onContinueAction = new DeferredAction(callback, state);
        AlertDisplay alertDisplay = alert;
        alertDisplay.getClass();
        // Mask 8 swaps the null positive action for the default one, while the negative button id
        // and onContinueAction are kept.
        AlertDisplay.showAlertDialog(alertDisplay, 2132020529, !alertDisplay.isAutoCar() ? 2132020524 : 2132017645, !alertDisplay.isAutoCar() ? 2132020528 : 2132017647, null, 2132020526, onContinueAction, 8);
    }
}
