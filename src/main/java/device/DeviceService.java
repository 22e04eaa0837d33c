package device;

/** What kind of device the app runs on, as far as push and location services go. */
public interface DeviceService {
    boolean isAndroidDeviceType();

    boolean isHuaweiDeviceType();
}
