package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The browsers installed on the device, as the package manager tells them (the apps that open a
 * web link), read again whenever an app is installed, updated or removed.
 */
public class BrowserServices {
    public final Context context;
    public BehaviorSubject<List<BrowserPackage>> browsers;

    public BrowserServices(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized Observable<List<BrowserPackage>> getBrowsers() {
        if (browsers == null) {
            browsers = BehaviorSubject.createDefault(readBrowsers());
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            ContextCompat.registerReceiver(context, new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    List<BrowserPackage> installed = readBrowsers();
                    if (!installed.equals(browsers.getValue())) {
                        browsers.onNext(installed);
                    }
                }
            }, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        return browsers.hide();
    }

    /** The installed browser of the package, as the package manager tells it now; none when it is no browser. */
    public Maybe<BrowserPackage> findBrowserAsync(String packageName) {
        return getBrowsers().firstElement().flatMap(installed -> {
            for (BrowserPackage browser : installed) {
                if (browser.getPackageName().equals(packageName)) {
                    return Maybe.just(browser);
                }
            }
            return Maybe.empty();
        });
    }

    public List<BrowserPackage> readBrowsers() {
        PackageManager packageManager = context.getPackageManager();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        Set<String> packages = new LinkedHashSet<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(view, PackageManager.MATCH_ALL)) {
            packages.add(info.activityInfo.packageName);
        }
        List<BrowserPackage> result = new ArrayList<>();
        for (String packageName : packages) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                CharSequence label = packageInfo.applicationInfo == null ? packageName : packageManager.getApplicationLabel(packageInfo.applicationInfo);
                result.add(new BrowserPackage(packageName, String.valueOf(label), (int) packageInfo.getLongVersionCode(),
                        packageInfo.versionName == null ? "" : packageInfo.versionName));
            } catch (PackageManager.NameNotFoundException e) {
                // removed while the list was read
            }
        }
        return result;
    }
}
