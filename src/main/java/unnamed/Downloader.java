package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The licence that the app last read from its licence file, kept in the app's preferences (in
 * the form that write gives) so that the licence state starts from it after a restart, with the time the
 * file had when it was read.
 */
public class Downloader {
    public static final String PREFERENCES = "license_file";
    public static final String KEY_LICENSE = "license";
    public static final String KEY_FILE_TIME = "file_time";

    public final SharedPreferences preferences;
    public final File licenseFile;

    public Downloader(Context context, String licenseFilePath) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        licenseFile = new File(licenseFilePath);
    }

    /** The kept licence; the empty licence while none is kept. */
    public License fetchInfo() {
        License license = read(preferences.getString(KEY_LICENSE, null));
        return license != null ? license : License.EMPTY;
    }

    /** Whether the kept licence is the one that the licence file holds now (the file unchanged since). */
    public Boolean fetch() {
        return preferences.contains(KEY_LICENSE) && licenseFile.lastModified() == preferences.getLong(KEY_FILE_TIME, -1L);
    }

    /** Keeps {@code license}, read from the licence file as it is now; the empty licence keeps none. */
    public void store(License license) {
        if (license == License.EMPTY) {
            clear();
            return;
        }
        preferences.edit()
                .putString(KEY_LICENSE, write(license).toString())
                .putLong(KEY_FILE_TIME, licenseFile.lastModified())
                .commit();
    }

    /** Drops the kept licence. */
    public void clear() {
        preferences.edit().clear().commit();
    }

    public static JSONObject write(License license) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", license.userId)
                    .put("licenseName", license.licenseName)
                    .put("licenseKey", license.licenseKey)
                    .put("licenseId", license.licenseId)
                    .put("email", license.email)
                    .put("type", license.type == null ? null : license.type.value)
                    .put("promoCode", license.promoCode)
                    .put("endTime", license.endTime)
                    .put("planId", license.planId)
                    .put("gracePeriod", license.gracePeriod)
                    .put("sku", license.sku)
                    .put("lastCheck", license.lastCheck)
                    .put("source", license.source)
                    .put("level", license.level)
                    .put("expiryTime", license.expiryTime)
                    .put("offerId", license.offerId)
                    .put("productType", license.productType)
                    .put("status", license.status)
                    .put("flags", license.flags)
                    .put("trial", license.title)
                    .put("payload", license.payload)
                    .put("state", license.state == null ? null : license.state.value)
                    .put("updated", license.updated);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static License read(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            License license = new License.LicenseBuilder()
                    .withUserId(json.optString("userId", null))
                    .withLicenseName(json.optString("licenseName", null))
                    .withLicenseKey(json.optString("licenseKey", null))
                    .withLicenseId(json.optString("licenseId", null))
                    .withEmail(json.optString("email", null))
                    .withType(License.LicenseType.fromValue(json.optString("type", null)))
                    .withPromoCode(json.optString("promoCode", null))
                    .withEndTime(json.optLong("endTime"))
                    .withPlanId(json.optLong("planId"))
                    .withGracePeriod(json.optLong("gracePeriod"))
                    .withSku(json.optString("sku", null))
                    .withLastCheck(json.optLong("lastCheck"))
                    .withSource(json.optInt("source"))
                    .withLevel(json.optInt("level"))
                    .withExpiryTime(json.optLong("expiryTime"))
                    .withOfferId(json.optString("offerId", null))
                    .withProductType(json.optString("productType", null))
                    .withStatus(json.optString("status", null))
                    .withFlags(json.optInt("flags"))
                    .withPayload(json.optString("payload", null))
                    .withState(License.LicenseState.fromValue(json.optString("state", null)))
                    .build();
            license.title = json.optBoolean("trial");
            license.setUpdated(json.optBoolean("updated"));
            return license;
        } catch (JSONException e) {
            // A stored form that can't be read holds no licence.
            Logger3.get().tag(Downloader.class).withThrowable(e).error("stored licence unreadable");
            return null;
        }
    }
}
