/*
 * Maps a PermissionRequestResult to one of four caller-supplied callbacks, one per result
 * subclass, and returns Unit. RecordAudioPermissionAction builds one for its microphone request.
 */
package permissions;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    /**
     * Each callback takes no arguments, so the request code in the result is not passed on.
     */
    public final Function0 onGranted;
    public final Function0 onDenied;
    public final Function0 onShowRationale;
    /**
     * None of the four may be null: the matching branch invokes it without a check.
     */
    public final Function0 onPermanentlyDenied;

    public PermissionResultHandler(Function0 onGranted,
                            Function0 onDenied,
                            Function0 onShowRationale,
                            Function0 onPermanentlyDenied) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onShowRationale = onShowRationale;
        this.onPermanentlyDenied = onPermanentlyDenied;
    }

    @Override
    public final Object invoke(Object result) {
        // An argument that is not a PermissionRequestResult throws ClassCastException here.
        PermissionRequestResult permissionResult = (PermissionRequestResult) result;
        final Function0 onGranted = this.onGranted;
        final Function0 onDenied = this.onDenied;
        final Function0 onShowRationale = this.onShowRationale;
        final Function0 onPermanentlyDenied = this.onPermanentlyDenied;

        // Run the callback that matches the permission result type
        if (permissionResult instanceof PermissionRequestResult.Granted) {
            onGranted.invoke();
        } else if (permissionResult instanceof PermissionRequestResult.Denied) {
            onDenied.invoke();
        } else if (permissionResult instanceof PermissionRequestResult.ShowRationale) {
            onShowRationale.invoke();
        } else if (permissionResult instanceof PermissionRequestResult.DeniedPermanently) {
            onPermanentlyDenied.invoke();
        } else {
            // Thrown for a null result, because instanceof is false for null, or for a subclass
            // not listed above.
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
