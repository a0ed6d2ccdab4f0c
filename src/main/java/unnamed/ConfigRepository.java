package unnamed;

import android.content.Context;

import com.quanorix.etvs.gp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The browser configuration: which apps the anti-phishing protection knows, and how it protects
 * each, read from the configuration that ships with the app (res/raw/browser_configurations.json).
 */
public class ConfigRepository {
    public final Context context;
    public final DeviceInfo.DeviceType deviceType;
    public Map<String, PackageRecord> records;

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
            try (InputStream input = context.getResources().openRawResource(R.raw.browser_configurations)) {
                records = parse(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                Logger3.getInstance().forClass(getClass()).withThrowable(e).error("browser configuration not read");
                records = Collections.emptyMap();
            }
        }
        return records;
    }

    public static Map<String, PackageRecord> parse(String json) throws JSONException {
        Map<String, PackageRecord> result = new LinkedHashMap<>();
        JSONArray apps = new JSONObject(json).getJSONArray("apps");
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            List<PackageCheckResult> rules = new ArrayList<>();
            JSONArray ruleList = app.optJSONArray("rules");
            for (int j = 0; ruleList != null && j < ruleList.length(); j++) {
                JSONObject rule = ruleList.getJSONObject(j);
                Set<DeviceInfo.DeviceType> devices = EnumSet.noneOf(DeviceInfo.DeviceType.class);
                JSONArray deviceList = rule.optJSONArray("devices");
                for (int k = 0; deviceList != null && k < deviceList.length(); k++) {
                    devices.add(DeviceInfo.DeviceType.valueOf(deviceList.getString(k)));
                }
                rules.add(new PackageCheckResult(rule.optInt("minVersion", 0), rule.optInt("maxVersion", Integer.MAX_VALUE),
                        devices, rule.getBoolean("blocking")));
            }
            String packageName = app.getString("package");
            result.put(packageName, new PackageRecord(packageName, UsageCategory.valueOf(app.getString("category")),
                    app.optBoolean("trusted"), app.optBoolean("dynamic"), rules));
        }
        return result;
    }
}
