/*
 * Contract that returns the cart device type, extending device.DeviceTypeService.
 */
package app.device.provider;

import com.zaldetra.cart.provider.device.model.CartDeviceType;

public interface DeviceTypeProvider extends device.DeviceTypeService {
    CartDeviceType getDeviceType();
}
