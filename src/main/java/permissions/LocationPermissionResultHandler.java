/*
 * Maps a PermissionRequestResult to one of four callbacks for the location request. Unlike
 * PermissionResultHandler, Granted goes to a LocationCheckAction, so a granted permission still
 * leads to a GPS check before either GPS callback runs.
 */
package permissions;

import app.ui.dispatch.FragmentActionLambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class LocationPermissionResultHandler implements Function1 {
    /**
     * Runs only on Granted; it then decides between its own GPS-enabled and GPS-disabled
     * callbacks.
     */
    public final LocationCheckAction locationHandler;
    public final FragmentActionLambda deniedAction;
    public final Function0 onShowRationale;
    public final Function0 onPermanentlyDenied;

    public LocationPermissionResultHandler(LocationCheckAction locationHandler,
                                            FragmentActionLambda deniedAction,
                                            Function0 onShowRationale,
                                            Function0 onPermanentlyDenied) {
        this.locationHandler = locationHandler;
        this.deniedAction = deniedAction;
        this.onShowRationale = onShowRationale;
        this.onPermanentlyDenied = onPermanentlyDenied;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument must be a PermissionRequestResult; anything else throws ClassCastException
        // here.
        PermissionRequestResult permissionResult = (PermissionRequestResult) result;
        final LocationCheckAction locationHandler = this.locationHandler;
        final FragmentActionLambda deniedAction = this.deniedAction;
        final Function0 onShowRationale = this.onShowRationale;
        final Function0 onPermanentlyDenied = this.onPermanentlyDenied;

        // The four subclasses are final and distinct, so at most one branch matches and at most
        // one callback runs per call.
        if (permissionResult instanceof PermissionRequestResult.Granted) {
            // Permission granted
            locationHandler.invoke();
        } else if (permissionResult instanceof PermissionRequestResult.Denied) {
            // Permission denied (but can be asked again)
            deniedAction.invoke();
        } else if (permissionResult instanceof PermissionRequestResult.ShowRationale) {
            // Show rationale to the user
            onShowRationale.invoke();
        } else if (permissionResult instanceof PermissionRequestResult.DeniedPermanently) {
            // Permission denied permanently (user selected "Never ask again")
            onPermanentlyDenied.invoke();
        } else {
            // Reached for a null result, since instanceof is false for null, or for any other
            // PermissionRequestResult subclass.
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
