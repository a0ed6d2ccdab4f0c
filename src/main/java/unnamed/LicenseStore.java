package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The product's licence, kept in the app's preferences so that it holds across restarts. Only an
 * activation that the licence server granted stores one; until then the store holds none.
 */
public class LicenseStore {
    public static final String PREFERENCES = "license";
    public static final String KEY_LICENSE = "license";
    public static final String KEY_STORED_AT = "stored_at";

    public final SharedPreferences preferences;
    public final BehaviorSubject<License> states = BehaviorSubject.create();
    public License license;

    public LicenseStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        license = read(preferences.getString(KEY_LICENSE, null));
        if (license != null) {
            states.onNext(license);
        }
    }

    /** The stored licence, or null while none is. */
    public License getState() {
        return license;
    }

    /** Emits the stored licence, then each licence stored after it. */
    public Observable<License> getStateObservable() {
        return states;
    }

    /** When the licence was stored, in epoch milliseconds; 0 while none is. */
    public long getLastUpdate() {
        return preferences.getLong(KEY_STORED_AT, 0L);
    }

    /** Keeps {@code license} as the product's licence, in place of any before it. */
    public void save(License license) {
        preferences.edit()
                .putString(KEY_LICENSE, write(license).toString())
                .putLong(KEY_STORED_AT, System.currentTimeMillis())
                .commit();
        this.license = license;
        states.onNext(license);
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
            Logger3.get().tag(LicenseStore.class).withThrowable(e).error("stored licence unreadable");
            return null;
        }
    }
}
