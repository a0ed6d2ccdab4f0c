package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The browser configuration: which apps the anti-phishing protection knows, and how it protects
 * each, read from the configuration that ships with the app (BrowserConfigurationsLoader).
 */
public class ConfigRepository {
    public final Context context;
    public final DeviceInfo.DeviceType deviceType;
    public Map<String, PackageRecord> records;
    public int version;

    public ConfigRepository(Context context, DeviceInfo.DeviceType deviceType) {
        this.context = context;
        this.deviceType = deviceType;
    }

    /** The number of apps the configuration holds, once it is read; 0 when it could not be. */
    public Observable<Integer> observeAll() {
        return Observable.fromCallable(() -> records().size()).subscribeOn(Schedulers.io());
    }

    public PackageRecord getPackageRecord(String packageName) {
        return records().get(packageName);
    }

    /** The protection reads the pages of this version of the browser and blocks harmful ones. */
    public boolean isBlocking(BrowserPackage browser) {
        PackageRecord record = getPackageRecord(browser.getPackageName());
        PackageCheckResult rule = record == null ? null : record.findRule(browser.getVersionCode(), deviceType);
        return rule != null && rule.isBlocked();
    }

    /** The browsers of the list whose pages the protection blocks (through accessibility). */
    public List<BrowserPackage> findBlockingPackages(List<BrowserPackage> browsers) {
        List<BrowserPackage> blocking = new ArrayList<>();
        for (BrowserPackage browser : browsers) {
            if (isBlocking(browser)) {
                blocking.add(browser);
            }
        }
        return blocking;
    }

    /** The browser protects its user against phishing by itself. */
    public boolean isTrusted(BrowserPackage browser) {
        PackageRecord record = getPackageRecord(browser.getPackageName());
        return record != null && record.trusted;
    }

    public boolean isDynamic(BrowserPackage browser) {
        PackageRecord record = getPackageRecord(browser.getPackageName());
        return record != null && record.dynamic;
    }

    public synchronized Map<String, PackageRecord> records() {
        if (records == null) {
            BrowserConfigurations configurations = new BrowserConfigurationsLoader(context.getAssets()).loadBrowserConfigurations();
            records = configurations == null ? Collections.<String, PackageRecord>emptyMap() : configurations.records;
            version = configurations == null ? 0 : configurations.version;
        }
        return records;
    }

    /** The version of the configuration, once it is read; 0 when it could not be. */
    public synchronized int version() {
        records();
        return version;
    }
}
