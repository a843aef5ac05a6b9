package device;

/**
 * The device type source the vehicle-debt repository is given (it reads nothing from it); the app
 * hands it its app.device.provider.DeviceTypeProvider.
 */
public interface DeviceTypeService {
}
