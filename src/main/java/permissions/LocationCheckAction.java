/*
 * No-argument callback that picks one of two follow-ups by GPS state. The state is read through
 * FragmentUtils.isGpsEnabled when invoke runs, not at construction, so the same instance can give
 * different outcomes over time.
 */
package permissions;

import app.ui.FragmentUtils;

import com.zaldetra.cart.audio.ui.AudioRecorderActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LocationCheckAction implements Function0 {
    /**
     * Passed to the GPS check on every invoke; it is only read, never changed.
     */
    public final AudioRecorderActivity activity;
    public final Function0 onGranted;   // called when GPS was enabled
    public final Function0 onDenied;    // called when GPS was NOT enabled

    public LocationCheckAction(AudioRecorderActivity activity,
                               Function0 onGranted,
                               Function0 onDenied) {
        this.activity = activity;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override
    public final Object invoke() {
        final AudioRecorderActivity activity = this.activity;
        final Function0 onGranted = this.onGranted;
        final Function0 onDenied = this.onDenied;

        // Check if GPS is enabled
        if (FragmentUtils.isGpsEnabled(activity)) {
            onGranted.invoke();
        } else {
            onDenied.invoke();
        }

        return Unit.INSTANCE;
    }
}
