/*
 * Gathers device facts from Build constants, system services, global and secure settings, and
 * shell reads of /sys and /proc files. It also derives a device identifier. getDeviceId checks the
 * Settings2 cache and otherwise calls getDeviceIdentifier. On API 29 and above that yields a
 * salted hash of the Android ID. Below 29 it falls back through the IMEI (itself cached in
 * storage), the MAC address and the serial number. The results of the Go-edition package check and
 * the low-memory check are kept in nullable Boolean fields, so each is computed at most once per
 * instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo implements DeviceInfoProvider {
    public final BuildInfo buildInfo;
    public final UiModeManager uiModeManager;
    public final WifiManager wifiManager;
    public final ContentResolver contentResolver;
    public final Context context;
    public final PermissionChecker permissions;
    public final Settings2 storage;
    public final PackageManager packageManager;
    public final AppInfoProvider appInfoProvider;
    public final TelephonyManager telephonyManager;
    public final ActivityManager activityManager;
    public final InstalledAppsRepository packageChecker;
    /**
     * Null until hasGoogleLiteApps first runs; afterwards it holds that answer for the life of
     * this instance.
     */
    public Boolean googleLiteCache;
    /**
     * Null until isLowMemory first computes it; later calls return the stored value even if memory
     * readings change.
     */
    public Boolean lowMemoryCache;
    /**
     * Exact strings that isInvalidId matches, so getImei returns "" instead of any of them.
     */
    public static final String[] knownInvalidIds;

    static {
        knownInvalidIds = new String[]{
                "012345678912345",
                "012345678901234",
                "0123456789ABCDEF",
                "00000000"};
    }

    /**
     * Labels reported by getCpuArchitecture; UNKNOWN carries an empty string and is returned when
     * no ABI matches a known pattern.
     */
    public enum CpuArchitecture {
        UNKNOWN(""), X86_32("x86_32"), X86_64("x86_64"), ARM_32("ARM_32"), ARM_64("ARM_64");

        public final String value;

        CpuArchitecture(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * getDeviceType returns only MOBILE, TABLET or TV; UNKNOWN is never produced by the code here.
     */
    public enum DeviceType {
        MOBILE, TABLET, TV, UNKNOWN
    }

    public DeviceInfo(Settings2 settings2, PermissionChecker permissionChecker, TelephonyManager telephonyManager, WifiManager wifiManager, ActivityManager activityManager, UiModeManager uiModeManager, ContentResolver contentResolver, BuildInfo buildInfo, AppInfoProvider appInfoProvider, Context context, InstalledAppsRepository packageChecker) {
        this.storage = settings2;
        this.permissions = permissionChecker;
        this.telephonyManager = telephonyManager;
        this.wifiManager = wifiManager;
        this.activityManager = activityManager;
        this.uiModeManager = uiModeManager;
        this.contentResolver = contentResolver;
        this.buildInfo = buildInfo;
        this.appInfoProvider = appInfoProvider;
        // Taken from the context once at construction; isLowRamDevice queries it for the low-RAM
        // system feature.
        this.packageManager = context.getPackageManager();
        this.packageChecker = packageChecker;
        this.context = context;
    }

    public String getDeviceName() {
        return Settings.Global.getString(this.context.getContentResolver(), "device_name");
    }

    /**
     * Reads the wlan0 interface address and tries eth0 only when that is empty. A found value is
     * trimmed to drop the trailing newline of cat output. If both reads are empty, the second
     * command's result is returned unchanged.
     */
    public final String getMacAddress() {
        String result = ShellUtils.runCommand("cat /sys/class/net/wlan0/address");
        if (StringUtils.isEmpty(result)) {
            result = ShellUtils.runCommand("cat /sys/class/net/eth0/address");
        }
        if (!StringUtils.isEmpty(result)) {
            return result.trim();
        }
        return result;
    }

    public String getSerialNumber() {
        return getSerial();
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public DeviceType getDeviceType() {
        // The tablet check runs first, so a device that passes both isTablet and isTv is reported
        // as TABLET.
        return isTablet() ? DeviceType.TABLET : isTv() ? DeviceType.TV : DeviceType.MOBILE;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getHardware() {
        // Prefers the Hardware line of /proc/cpuinfo, returned as written. The uppercased
        // Build.HARDWARE is used only when that line is absent or empty.
        String cpuHardware = readCpuHardware();
        return StringUtils.isEmpty(cpuHardware) ? Build.HARDWARE.toUpperCase() : cpuHardware;
    }

    public String getAppId() {
        return this.appInfoProvider.getId();
    }

    public final String readCpuHardware() {
        String cpuinfo = ShellUtils.runCommand("cat /proc/cpuinfo");
        // Flag 8 is Pattern.MULTILINE. Because '.' does not cross newlines, group 1 is the rest of
        // that one line; for example "Hardware\t: ABC123" yields "ABC123".
        Matcher matcher = Pattern.compile("Hardware\\s+:\\s+(.*)", 8).matcher(cpuinfo);
        return matcher.find() ? matcher.group(1) : "";
    }

    public String getDevice() {
        return Build.DEVICE;
    }

    public String getCpuAbi2() {
        return Build.CPU_ABI2;
    }

    public String getSerial() {
        return readSerial();
    }

    public final String readSerial() {
        String serial = "";
        // The serial is read only below API 29 and with READ_PHONE_STATE granted. Otherwise, or
        // when Build.getSerial throws and the exception is logged, the result stays "".
        if (Build.VERSION.SDK_INT < 29 && this.permissions.hasPermission("android.permission.READ_PHONE_STATE")) {
            try {
                serial = Build.getSerial();
            } catch (Exception e) {
                Logger3.getInstance()
                        .withTag(getClass())
                        .withThrowable(e)
                        .error("38afc8cafb79616d20165a77be8b2b2fb6e253c1875f84912f7ad516afe7f7fe");
            }
        }
        return serial;
    }

    public final String[] getSupportedAbis() {
        return Build.SUPPORTED_ABIS;
    }

    public CpuArchitecture getCpuArchitecture() {
        CpuArchitecture cpuArchitecture = CpuArchitecture.UNKNOWN;
        // SUPPORTED_ABIS lists the preferred ABI first, and findFirstMatch walks it in that order.
        // For example, ["arm64-v8a", "armeabi-v7a"] matches "arm64" and gives ARM_64. The two
        // 64-bit x86 spellings come before "x86" so that "x86_64" is not taken as 32-bit.
        String firstMatchedCpuArchitecture = findFirstMatch(getSupportedAbis(), new String[] {"arm64", "armeabi", "x86-64", "x86_64", "x86"});
        if (firstMatchedCpuArchitecture != null) {
            switch (firstMatchedCpuArchitecture) {
                case "arm64":
                    cpuArchitecture = CpuArchitecture.ARM_64;
                    break;
                case "armeabi":
                    cpuArchitecture = CpuArchitecture.ARM_32;
                    break;
                case "x86-64":
                case "x86_64":
                    cpuArchitecture = CpuArchitecture.X86_64;
                    break;
                case "x86":
                    cpuArchitecture = CpuArchitecture.X86_32;
                    break;
                default:
                    break;
            }
        }
        return cpuArchitecture;
    }

    public String getEditionCode() {
        return isGoEdition() ? "GO" : "";
    }

    public String getDeviceId() {
        String string;
        // A cached identifier wins over a fresh lookup, so the value stays stable across calls
        // once stored.
        if (this.storage.isSet(PreferenceKeys.CACHED_DEVICE_ID)) {
            string = (String) this.storage.get(PreferenceKeys.CACHED_DEVICE_ID);
        } else {
            string = getDeviceIdentifier();
            // Neither the fifteen-zero fallback nor the "" returned after an exception is cached,
            // so a later call tries the lookup again.
            if (!string.equals("000000000000000") && !string.equals("")) {
                this.storage.set(PreferenceKeys.CACHED_DEVICE_ID, string);
            }
        }
        return string;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getLanguage() {
        return getLocale().getLanguage();
    }

    /** The country of the device's locale (empty where it names none). */
    public String getCountry() {
        return getLocale().getCountry();
    }

    public String getCpuAbi() {
        return Build.CPU_ABI;
    }

    public String getFormattedOsVersion() {
        return ShellUtils.formatVersion(getOsVersion());
    }

    public long getTotalMemory() {
        long memInfo = getActivityManagerTotalMemory();
        // ActivityManager reports total memory in bytes. Its -1 sentinel, used when there is no
        // manager, switches to parsing /proc/meminfo.
        return memInfo == -1 ? readTotalMemoryFromProc() : memInfo;
    }

    public final long readTotalMemoryFromProc() {
        long memInfo = -1;

        try (RandomAccessFile localReader = new RandomAccessFile("/proc/meminfo", "r")) {
            // Only the first line of /proc/meminfo (MemTotal) is read, and the last run of digits
            // on it is kept as kilobytes. For example, "MemTotal: 2048000 kB" gives 2048000 * 1024
            // = 2097152000 bytes. An IOException is logged and leaves -1.
            String load = localReader.readLine();
            Matcher matcher = Pattern.compile("(\\d+)").matcher(load);
            String result = "";
            while (matcher.find()) {
                result = matcher.group(1);
            }
            memInfo = Long.parseLong(result) * 1024;
        } catch (IOException e) {
            Logger3.getInstance()
                    .withTag(getClass())
                    .withThrowable(e)
                    .error("58b934ca01446a739238df7f5a88188c844342c8f1460f07f9180f82aee4009c");
        }

        return memInfo;
    }

    public final long getActivityManagerTotalMemory() {

        long memory;

        // A null ActivityManager yields -1, which getTotalMemory treats as "unknown" and answers
        // by reading /proc/meminfo instead.
        if (activityManager != null) {
            ActivityManager.MemoryInfo localMemoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(localMemoryInfo);
            memory = localMemoryInfo.totalMem;
        } else {
            memory = -1;
        }
        return memory;
    }

    public final boolean hasGoogleLiteApps() {
        boolean hasApps;
        // Uses the cached answer when present. Otherwise it is true if packageChecker reports any
        // of the four listed packages as a system package, and the answer is stored for later
        // calls.
        if (this.googleLiteCache != null) {
            hasApps = this.googleLiteCache;
        } else {
            boolean isGmail = packageChecker.isSystemPackage("com.google.android.gm.lite");
            boolean isYTGo = packageChecker.isSystemPackage("com.google.android.apps.youtube.mango");
            boolean isGoogleGo = packageChecker.isSystemPackage("com.google.android.apps.searchlite");
            boolean isGoogleAssistant = packageChecker.isSystemPackage("com.google.android.apps.assistant");
            if (!isGoogleGo && !isGoogleAssistant && !isGmail && !isYTGo) {
                hasApps = false;
            } else {
                hasApps = true;
            }
            this.googleLiteCache = hasApps;
        }
        return hasApps;
    }

    public boolean isGoEdition() {
        // Both conditions must hold: a low-RAM device alone, or the lite packages alone, is not
        // enough for the "GO" edition code.
        return isLowRamDevice() && hasGoogleLiteApps();
    }

    public final boolean isInvalidId(String deviceId) {
        boolean isTestId = false;
        // A null or empty id never counts as invalid, so getImei passes it through as its result.
        if (!StringUtils.isEmpty(deviceId)) {
            int i = 0;
            int length = knownInvalidIds.length;
            while (true) {
                if (i >= length)
                    break;
                if (knownInvalidIds[i].equals(deviceId)) {
                    isTestId = true;
                    break;
                }
                i++;
            }
        }
        return isTestId;
    }

    public boolean isLowMemory() {
        if (this.lowMemoryCache == null) {
            long res = getTotalMemory();
            // && binds tighter than ||. Memory counts only when it is known (not -1) and below
            // 1073741824 bytes (2^30, 1 GiB); 32-bit ARM counts regardless. For example, 768 MiB
            // of memory gives true.
            this.lowMemoryCache = res != -1 && res < 1073741824L || getCpuArchitecture() == CpuArchitecture.ARM_32;
        }
        return this.lowMemoryCache.booleanValue();
    }

    public final boolean isLowRamDevice() {
        boolean isLowRam = false;
        // Either source is enough: the package manager's low-RAM feature flag or, when an
        // ActivityManager exists, its isLowRamDevice answer.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_RAM_LOW) || (activityManager != null && activityManager.isLowRamDevice()))
            isLowRam = true;
        return isLowRam;
    }

    public boolean isLegacyAndroid() {
        // True below API 29 (Android 10); getImei reads an IMEI only in that range.
        return 29 > Build.VERSION.SDK_INT;
    }

    public final String makeHashedId(String sourceId, String idPrefix) {
        // The prefix serves both as a salt appended before digesting and as a visible marker in
        // front of the hex digest. For example, ("abc", "AD1:") gives "AD1:" followed by the hex
        // of digest("abcAD1:").
        return idPrefix + HexEncoder.encode(ByteUtils.digest(sourceId + idPrefix));
    }

    public String getLocaleTag() {
        // Gives the bare language, such as "en", when the default locale has no country, and
        // "language-country", such as "en-US", otherwise; the locale is read afresh on each call.
        return StringUtils.isEmpty(this.getLocale().getCountry()) ? this.getLocale().getLanguage() : StringUtils.formatLocalized(true, "%s-%s", this.getLocale().getLanguage(), this.getLocale().getCountry());
    }

    public boolean isTablet() {
        return TabletDetector.isTablet(ScanIconResources.drawableIdA);
    }

    public final String findFirstContained(String what, String[] where) {
        String result = null;
        // Substring match, not equality. Patterns are tried in array order and the first one
        // contained in `what` wins; null means none matched.
        String[] array = where;
        int i = 0;
        int length = where.length;
        while (true) {
            if (i >= length) {
                break;
            } else if (what.contains(array[i])) {
                result = array[i];
                break;
            } else {
                i += 1;
            }
        }
        return result;
    }

    public boolean isTv() {
        // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION; a missing UiModeManager means not
        // a TV.
        return this.uiModeManager != null && this.uiModeManager.getCurrentModeType() == 4;
    }

    public final String findFirstMatch(String[] haystack, String[] patterns) {
        String result = null;
        String[] hayCpuAbi = haystack;
        // The outer loop is over the haystack, so the earliest haystack entry with any match
        // decides the result, ahead of pattern order.
        for (String cpuAbi : hayCpuAbi) {
            String type = findFirstContained(cpuAbi, patterns);
            if (type != null) {
                result = type;
                break;
            }
        }
        return result;
    }

    public String getHashedAndroidId() {
        String androidId = null;
        try {
            String value = Settings.Secure.getString(contentResolver, "android_id");
            // The first two characters of the ANDROID_ID are dropped before hashing. Any Throwable
            // from the lookup or the substring is logged and leaves androidId null.
            androidId = value.substring(2);
        } catch (Throwable th) {
            Logger3.getInstance()
                    .withTag(getClass())
                    .withThrowable(th)
                    .error("fb343cebcafb388742087228eba3a59d62d6cee67904c64ee5078969846d9da9");
        }
        if (StringUtils.isEmpty(androidId)) {
            // Without a usable ANDROID_ID, a random UUID is hashed instead, so the result differs
            // per call until getDeviceId caches one.
            androidId = UUID.randomUUID().toString();
        }
        return makeHashedId(androidId, "AD1:");
    }

    public String getDeviceIdentifier() {
        String result = "";
        try {
            // On API 29 and above, only the hashed ANDROID_ID is used and the IMEI, MAC and serial
            // chain is skipped.
            if (Build.VERSION.SDK_INT >= 29) {
                result = getHashedAndroidId();
            } else {
                // Falls back from IMEI to MAC address to serial number
                String imei = getImeiCached();
                if (StringUtils.isEmpty(imei)) {
                    String macAddress = getMacAddress();
                    if (StringUtils.isEmpty(macAddress)) {
                        String serialNumber = getSerialNumber();
                        if (StringUtils.isEmpty(serialNumber)) {
                            result = "000000000000000";
                        } else if (serialNumber.equals("unknown")) {
                            result = "000000000000000";
                        } else {
                            result = serialNumber;
                        }
                    } else {
                        result = macAddress;
                    }
                } else {
                    result = imei;
                }
            }
        } catch (Exception e) {
            Logger3.getDebugInstance()
                    .withTag(getClass())
                    .withThrowable(e)
                    .error("getCurrentDeviceId()");
            result = "";
        }
        return result;
    }

    public String getImeiCached() {
        // A stored IMEI is returned without checking permissions again.
        if (this.storage.isSet(PreferenceKeys.CACHED_IMEI))
            return (String) this.storage.get(PreferenceKeys.CACHED_IMEI);

        String imei;
        try {
            imei = getImei();
        } catch (MissingPermissionException e) {
            Logger3.getInstance()
                    .withTag(getClass())
                    .withThrowable(e)
                    .error("0aadb095d18625b437af88dbeaf556ab55ed006ab6ae40ca1894a4f1f9e5cbcb");
            imei = "";
        }

        // Only a non-empty IMEI is cached, so an empty result never blocks a later successful
        // read.
        if (!StringUtils.isEmpty(imei)) {
            this.storage.set(PreferenceKeys.CACHED_IMEI, imei);
        }
        return imei;
    }

    public String getImei() throws MissingPermissionException {
        String result = "";
        // On API 29 and above this returns "" without checking any permission. Below it, the
        // permission check comes first and throws before any read, and any read failure or known
        // invalid id leaves "".
        if (isLegacyAndroid()) {
            if (!permissions.hasPermission("android.permission.READ_PHONE_STATE"))
                throw new MissingPermissionException();
            try {
                String candidateImei = readImei();
                if (!isInvalidId(candidateImei)) {
                    result = candidateImei;
                }
            } catch (Exception e) {
                Logger3.getInstance()
                        .withTag(getClass())
                        .withThrowable(e)
                        .error("a8b7aa2cb0721b279fbdec78e8edce21dafa237886654a128b9e8358ec7deba1");
            }
        }

        return result;
    }

    public final String readImei() {
        // A device without a TelephonyManager gives "", which the caller treats as no IMEI.
        return this.telephonyManager != null ? this.telephonyManager.getImei() : "";
    }

    public final Locale getLocale() {
        return Locale.getDefault();
    }

    /**
     * Returns the raw ANDROID_ID, not hashed and not trimmed. An empty value is replaced by a
     * fresh random UUID that is not stored, so it changes per call.
     */
    public String getAndroidIdValue() {
        String value = Settings.Secure.getString(contentResolver, "android_id");
        if (StringUtils.isEmpty(value)) {
            value = UUID.randomUUID().toString();
        }
        return value;
    }

    public String getAbiPair() {
        // Joins the two legacy ABI fields with "_"; for example, "armeabi-v7a" and "armeabi" give
        // "armeabi-v7a_armeabi".
        return StringUtils.format("%s%s%s", Build.CPU_ABI, "_", Build.CPU_ABI2);
    }
}
