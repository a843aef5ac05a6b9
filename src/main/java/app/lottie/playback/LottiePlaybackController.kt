package app.lottie.playback

import audio.RecordingState
import com.airbnb.lottie.LottieAnimationView

/**
 * Missing from the first commit (the car recorder draws the microphone level with it): plays the
 * recording animation over the frame band of the current amplitude, so louder speech shows a
 * bigger wave. A quiet band (0, 0) holds the first frame.
 */
class LottiePlaybackController {
    private var band: Pair<Int, Int>? = null

    fun updatePlayback(view: LottieAnimationView, state: RecordingState.RecordingInProgress) {
        val range = state.amplitudeRange
        if (range == band) return
        band = range
        if (range.second <= range.first) {
            view.pauseAnimation()
            view.frame = range.first
        } else {
            view.setMinAndMaxFrame(range.first, range.second)
            view.playAnimation()
        }
    }
}
