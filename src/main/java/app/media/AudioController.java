package app.media;

import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.provider.device.model.CartDeviceType;

/**
 * Sound playback contract; the c_2 results come from device types or file names.
 */
public interface AudioController {
    Flow loadDeviceSound(CartDeviceType deviceType);

    void stop();

    Flow loadSound(String fileName);

    void pause();

    void onDestroy();
}
