/*
 * Builds a map of device, product, license and storage parameters from its arguments. Device data
 * is read from the provider once per call.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public class EnvironmentParamsBuilder {

  public final String toFlag(boolean value) {
    return value ? "1" : "0";
  }

  public Map buildParams(Provider<DeviceInfo> contextProvider, ConfigSource configSource, ClockSource clockSource, BuildInfo buildInfo, File internalStorage, File cache, ProductInfo appInfo) {
    Map params = new HashMap();
    DeviceInfo deviceInfo = (DeviceInfo) contextProvider.get();
    String licenseCountry = (String) configSource.get(PreferenceKeys.COUNTRY);
    // The license country wins, and the device country is used when it is null or empty.
    params.put("COUNTRY", TextUtils.isEmpty(licenseCountry) ? deviceInfo.getCountry() : licenseCountry);
    params.put("LANG", deviceInfo.getLanguage());
    params.put("OS_VERSION", deviceInfo.getOsVersion());
    params.put("APP_VERSION", appInfo.getVersion());
    params.put("PRODUCT_TYPE", appInfo.getType());
    // Boolean settings are encoded by toFlag as "1" or "0".
    params.put("APP_IS_ROOTED", toFlag((Boolean) configSource.get(PreferenceKeys.IS_ROOTED)));

    params.put("DEVICE_ID", deviceInfo.getDeviceId());
    params.put("APP_IS_GOOGLE_PLAY", toFlag((Boolean) clockSource.get(ClockSource.IS_GOOGLE_PLAY)));
    String seatId = (String) configSource.get(SeatIdKey.KEY);
    // When no seat id is stored, the key is left out entirely rather than set empty.
    if (!TextUtils.isEmpty(seatId)) {
      params.put("APP_SEAT_ID", seatId);
    }

    // Directory values end with the path separator, and the dump path reuses the working
    // directory.
    params.put("ENV_WORKING_DIR", internalStorage.getAbsolutePath() + File.separator);
    params.put("ENV_CACHE_DIR", cache.getAbsolutePath() + File.separator);
    params.put("ENV_LOGS_DIR", buildInfo.getSubdirPath("logs"));
    params.put("ENV_BREAKPAD_DUMPS_PATH", internalStorage.getAbsolutePath() + File.separator);
    return params;
  }

  public DeviceInfo.CpuArchitecture getCpuArchitecture(DeviceInfo deviceInfo) {
    return deviceInfo.getCpuArchitecture();
  }
}
