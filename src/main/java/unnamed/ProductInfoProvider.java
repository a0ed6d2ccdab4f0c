package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/**
 * The product's and the device's part of a customer-care report: the installed version, the
 * product's name and language, the detection modules' version, the country the user chose, the
 * operating system and the device, and the time of the report.
 */
public class ProductInfoProvider implements SupportInfoProvider {
    public final Context context;
    public final DeviceInfo deviceInfo;
    public final AppInfoProvider appInfo;
    public final NativeModules modules;

    public ProductInfoProvider(Context context, DeviceInfo deviceInfo, AppInfoProvider appInfo, NativeModules modules) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.modules = modules;
    }

    @Override
    public void fill(Triple.Builder builder) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there.
        }
        builder.withPair(ProductField.PRODUCT_VERSION, new ProductFieldValue(version, "Product version"))
                .withPair(ProductField.PRODUCT_CODE, new ProductFieldValue(Long.toString(PlanRegistry.PREMIUM_PLAN_ID), "Product code"))
                .withPair(ProductField.PRODUCT_NAME, new ProductFieldValue(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), "Product name"))
                .withPair(ProductField.PRODUCT_LANGUAGE, new ProductFieldValue(Locale.getDefault().toLanguageTag(), "Product language"))
                .withPair(ProductField.DB_VERSION, new ProductFieldValue(modules.getModuleInfo(NativeModuleType.SCANNER).getVersion(), "Detection modules version"))
                .withPair(ProductField.OS_NAME, new ProductFieldValue("Android", "Operating system"))
                .withPair(ProductField.OS_VERSION, new ProductFieldValue(Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")", "Operating system version"))
                .withPair(ProductField.DEVICE_NAME, new ProductFieldValue(deviceName(), "Device"))
                .withPair(ProductField.FW_VERSION, new ProductFieldValue(Build.DISPLAY, "Firmware version"));
        String country = appInfo.getCountry();
        if (country != null) {
            builder.withName(SupportFormField.COUNTRY, country);
        }
        builder.withLong(NumericField.TIME_VALUE, System.currentTimeMillis() / 1000L);
    }

    /** The name the user gave the device, or its maker and model. */
    /** The product's name: the app's label. */
    public String getName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public String deviceName() {
        String name = deviceInfo.getDeviceName();
        return name == null || name.isEmpty() ? Build.MANUFACTURER + " " + Build.MODEL : name;
    }
}
