/*
 * Holds two shared, stateless DeviceTypeProvider constants, each an anonymous class that returns
 * one fixed CartDeviceType, so callers can pick a provider instead of building one.
 */
package app.device;

import com.zaldetra.cart.provider.device.model.CartDeviceType;

import app.device.provider.DeviceTypeProvider;

public final class CartDeviceTypes
{
  public static final DeviceTypeProvider autoType = new DeviceTypeProvider()
  {
    @Override
    public final CartDeviceType getDeviceType()
    {
      return CartDeviceType.AUTO;
    }
  };
  public static final DeviceTypeProvider mobileType = new DeviceTypeProvider()
  {
    @Override
    public final CartDeviceType getDeviceType()
    {
      return CartDeviceType.MOBILE;
    }
  };
}
