/*
 * Pairs a Settings2 with a DeviceInfo in final fields, so the two travel together.
 */
package unnamed;

public final class SettingsAndDevice {
   public final Settings2 settings;
   public final DeviceInfo deviceInfo;

   public SettingsAndDevice(Settings2 settings, DeviceInfo deviceInfo) {
      this.settings = settings;
      this.deviceInfo = deviceInfo;
   }
}
