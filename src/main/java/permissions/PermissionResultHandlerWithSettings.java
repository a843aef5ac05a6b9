/*
 * Holds four targets fixed at construction and runs only the one that matches the result's
 * subclass, returning Unit. handler and deniedAction are typed objects rather than Function0, so
 * only a GpsCheckAction and a DelegatingProvider can fill those two slots.
 */
package permissions;

import app.ui.callbacks2.DelegatingProvider;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

/**
 * Same four-way dispatch as PermissionResultHandler; Granted goes to GpsCheckAction and
 * Denied to a DelegatingProvider.
 */
public final class PermissionResultHandlerWithSettings implements Function1 {
    /**
     * Invoked without arguments on Granted; the result's request code is not forwarded to it or to
     * any other target.
     */
    public final GpsCheckAction handler;
    public final DelegatingProvider deniedAction;
    public final Function0 onShowRationale;
    public final Function0 onPermanentlyDenied;

    public PermissionResultHandlerWithSettings(GpsCheckAction handler,
                                    DelegatingProvider deniedAction,
                                    Function0 onShowRationale,
                                    Function0 onPermanentlyDenied) {
        this.handler = handler;
        this.deniedAction = deniedAction;
        this.onShowRationale = onShowRationale;
        this.onPermanentlyDenied = onPermanentlyDenied;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument must be a PermissionRequestResult; anything else throws ClassCastException.
        PermissionRequestResult permissionResult = (PermissionRequestResult) result;
        final GpsCheckAction handler = this.handler;
        final DelegatingProvider deniedAction = this.deniedAction;
        final Function0 onShowRationale = this.onShowRationale;
        final Function0 onPermanentlyDenied = this.onPermanentlyDenied;

        // The branch order follows PermissionResultHandler, so the same result reaches the same
        // slot in both classes.
        if (permissionResult instanceof PermissionRequestResult.Granted) {
            // Permission granted – execute the action
            handler.invoke();
        } else if (permissionResult instanceof PermissionRequestResult.Denied) {
            // Permission denied but can ask again
            deniedAction.invoke();
        } else if (permissionResult instanceof PermissionRequestResult.ShowRationale) {
            // Show rationale to the user
            onShowRationale.invoke();
        } else if (permissionResult instanceof PermissionRequestResult.DeniedPermanently) {
            // Permission denied permanently (user selected never ask again)
            onPermanentlyDenied.invoke();
        } else {
            // Reached for a null result, since instanceof is false for null, or for any unlisted
            // subclass; no target runs in that case.
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
