package app.media;

import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.provider.device.model.CartDeviceType;

/**
 * Sound playback contract; the Flow results come from device types or file names.
 */
public interface AudioController {
    Flow loadDeviceSound(CartDeviceType deviceType);

    void stop();

    Flow loadSound(String fileName);

    void pause();

    void onDestroy();

    /** Records from the given device type; the flow carries the recording's states. */
    Flow startRecording(CartDeviceType deviceType);

    /** Plays the file at path; the flow emits true while it plays and false at the end. */
    Flow<Boolean> playAudio(String path);
}
