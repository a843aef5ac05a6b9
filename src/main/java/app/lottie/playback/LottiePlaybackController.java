/*
 * Plays a Lottie animation in step with a recording state. A call that finds the view already
 * animating does nothing. Otherwise it either rewinds the forward segment or starts a forward one
 * from the amplitude range, and playingForward records which was started last.
 */
package app.lottie.playback;

import com.airbnb.lottie.LottieAnimationView;

import audio.RecordingState;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import logging.FingerprintHolder;

public final class LottiePlaybackController {
    public boolean playingForward;

    public final void updatePlayback(LottieAnimationView view, RecordingState.RecordingInProgress state) {
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            if (!view.isAnimating()) {
                // When the state is not audible after a forward play, frames 2 to 8 run backwards
                // at half speed and the flag is cleared.
                if (!state.isAudible && playingForward) {
                    view.setMinAndMaxFrame(2, 8);
                    view.setSpeed(-0.5f);
                    view.playAnimation();
                    playingForward = false;
                    return;
                }
                if (state.hasMeasuredAmplitude) {
                    return;
                }
                Pair amplitudeRange = state.amplitudeRange;
                int min = ((Number) amplitudeRange.getFirst()).intValue();

                int max = ((Number) amplitudeRange.getSecond()).intValue();

                view.setSpeed(0.5f);
                // A max of 0 or less sets only the start frame and leaves the end frame unchanged.
                if (max > 0) {
                    view.setMinAndMaxFrame(min, max);
                } else {
                    view.setMinFrame(min);
                }
                view.playAnimation();
                playingForward = true;
            }
        } catch (IllegalStateException e) {
            FingerprintHolder.AppLogger.errorWithMessage(e, "=======> Only for debug purpose - View could already dismissed!");
        }
    }
}
