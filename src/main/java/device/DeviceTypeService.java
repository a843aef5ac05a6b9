package device;

/** The device type source the vehicle-debt repository is given (it reads nothing from it). */
public interface DeviceTypeService {
}
