/*
 * Bottom-sheet callback that starts a fine-location permission request on the activity and then
 * closes the sheet. A granted result leads to a GPS check that chooses between onGpsEnabled and
 * onGpsDisabled; the three other outcomes each wrap onPermissionNotGranted, and
 * LocationPermissionResultHandler routes the result to one of these four paths.
 */
package permissions;

import app.ui.dispatch.FragmentActionLambda;

import com.zaldetra.cart.audio.ui.AudioRecorderActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class LocationPermissionAction implements Function1 {
    public final AudioRecorderActivity activity;
    public final Function0 onGpsEnabled;
    public final Function0 onGpsDisabled;
    public final Function0 onPermissionNotGranted;

    public LocationPermissionAction(AudioRecorderActivity activity, Function0 function0, Function0 function02, Function0 function03) {
        this.activity = activity;
        this.onGpsEnabled = function0;
        this.onGpsDisabled = function02;
        this.onPermissionNotGranted = function03;
    }

    @Override
    public final Object invoke(Object p1) {
        BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
        final AudioRecorderActivity recorderActivity = activity;
        final Function0 onGpsEnabled = this.onGpsEnabled;
        final Function0 onGpsDisabled = this.onGpsDisabled;
        final Function0 onPermissionNotGranted = this.onPermissionNotGranted;

        // Built here but run only on a Granted result, so GPS is checked after the permission, not
        // before.
        final LocationCheckAction locationCheckAction = new LocationCheckAction(recorderActivity, onGpsEnabled, onGpsDisabled);
        FragmentActionLambda deniedAction = new FragmentActionLambda(6, onPermissionNotGranted);
        // With kind 0 both wrappers just invoke onPermissionNotGranted, so the rationale and
        // permanent-denial cases end in the same callback.
        RegisteredCarsAction rationaleAction = new RegisteredCarsAction(0, onPermissionNotGranted);
        RegisteredCarsRetryAction deniedPermanentlyAction = new RegisteredCarsRetryAction(0, onPermissionNotGranted);

        // Create the permission result handler
        LocationPermissionResultHandler handler = new LocationPermissionResultHandler(locationCheckAction, deniedAction, rationaleAction, deniedPermanentlyAction);

        // Build the permission request with single permission ACCESS_FINE_LOCATION
        String[] arrayOfPermissions = {"android.permission.ACCESS_FINE_LOCATION"};
        // Request code 101 identifies this request; false goes in the slot where
        // RecordAudioPermissionAction passes its skipRationale flag.
        PermissionRequester.Companion.request(recorderActivity, false, 101, handler, Arrays.copyOf(arrayOfPermissions, arrayOfPermissions.length));

        // dismissAllowingStateLoss closes the sheet even when the host's state is already saved,
        // once the request has been handed off.
        bottomSheet.dismissAllowingStateLoss();

        return Unit.INSTANCE;
    }
}
