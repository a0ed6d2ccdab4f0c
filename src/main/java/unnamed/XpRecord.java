package unnamed;

/**
 * What the Dagger graph makes through XpFactory from the device's CPU architecture, the price
 * catalog, the app's info and its preferences; the files tell nothing more of it.
 */
public class XpRecord {
    public final DeviceInfo.CpuArchitecture cpuArchitecture;
    public final PriceCatalog priceCatalog;
    public final AppInfo appInfo;
    public final Preferences preferences;

    public XpRecord(DeviceInfo.CpuArchitecture cpuArchitecture, PriceCatalog priceCatalog, AppInfo appInfo, Preferences preferences) {
        this.cpuArchitecture = cpuArchitecture;
        this.priceCatalog = priceCatalog;
        this.appInfo = appInfo;
        this.preferences = preferences;
    }
}
