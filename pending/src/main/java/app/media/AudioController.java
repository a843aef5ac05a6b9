package app.media;

import Sq.c_2;

import com.zaldetra.cart.provider.device.model.CartDeviceType;

/**
 * Sound playback contract; the c_2 results come from device types or file names.
 */
public interface AudioController {
    c_2 loadDeviceSound(CartDeviceType deviceType);

    void stop();

    c_2 loadSound(String fileName);

    void pause();

    void onDestroy();
}
