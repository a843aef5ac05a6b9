/*
 * Bottom-sheet callback that asks for the microphone permission under request code 102, routes the
 * outcome through a PermissionResultHandler to the four given callbacks, and then closes the
 * sheet. The only thing it reads from its caller is the sheet itself; everything else comes from
 * the constructor.
 */
package permissions;

import com.zaldetra.cart.audio.ui.AudioRecorderActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

/**
 * Requests the microphone permission from a bottom sheet.
 */
public final class RecordAudioPermissionAction implements Function1 {
    public final AudioRecorderActivity activity;
    /**
     * Forwarded unchanged as the second argument of PermissionRequester.request, the slot
     * LocationPermissionAction fills with false.
     */
    public final boolean skipRationale;
    public final Function0 onGranted;   // Called when permission is granted
    public final Function0 onDenied;    // Called when permission is denied
    public final Function0 onShowRationale; // Called to show rationale
    public final Function0 onPermanentlyDenied; // Called when permission permanently denied

    public RecordAudioPermissionAction(AudioRecorderActivity activity,
                                boolean skipRationale,
                                Function0 onGranted,
                                Function0 onDenied,
                                Function0 onShowRationale,
                                Function0 onPermanentlyDenied) {
        this.activity = activity;
        this.skipRationale = skipRationale;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onShowRationale = onShowRationale;
        this.onPermanentlyDenied = onPermanentlyDenied;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a BottomSheetDialogFragment; otherwise this cast throws before any
        // request is made.
        BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
        final AudioRecorderActivity recorderActivity = activity;
        final Function0 onGranted = this.onGranted;
        final Function0 onDenied = this.onDenied;
        final Function0 onShowRationale = this.onShowRationale;
        final Function0 onPermanentlyDenied = this.onPermanentlyDenied;

        // Create the permission request with a single permission: RECORD_AUDIO
        String[] permissions = {"android.permission.RECORD_AUDIO"};
        // A new handler is built on each invoke, holding the four callbacks from this instance.
        PermissionResultHandler handler = new PermissionResultHandler(onGranted, onDenied, onShowRationale, onPermanentlyDenied);

        // Code 102 differs from the 101 used for location, so results of the two requests carry
        // different codes.
        PermissionRequester.Companion.request(recorderActivity,
                skipRationale,
                102,                     // request code
                handler,                  // result callback
                Arrays.copyOf(permissions, permissions.length));

        // dismissAllowingStateLoss closes the sheet even if the host's state was already saved,
        // where a plain dismiss would throw.
        bottomSheet.dismissAllowingStateLoss();

        return Unit.INSTANCE;
    }
}
