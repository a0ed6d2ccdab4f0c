/*
 * Exposes license information as LicenseState holders built over a LicenseStore and a
 * SubscriptionClassifier. observeLicenseState maps each store emission to a new holder,
 * getFirstState takes the first of these, and createStateHolder builds one directly. A holder
 * copies no data: each getter reads the store's current state at call time and hands it to the
 * classifier.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseViewModel implements BrowserConfigurationsProvider {
    public final LicenseStore licenseStore;
    public final SubscriptionClassifier licenseInfoUtils;

    public LicenseViewModel(LicenseStore licenseStore, SubscriptionClassifier licenseInfoUtils) {
        // Either argument being null throws here, so both fields are non-null for the object's
        // lifetime.
        Intrinsics.checkNotNullParameter(licenseStore, "licenseStore");
        Intrinsics.checkNotNullParameter(licenseInfoUtils, "licenseInfoUtils");
        this.licenseStore = licenseStore;
        this.licenseInfoUtils = licenseInfoUtils;
    }

    public final Single<LicenseState> getFirstState() {
        // firstOrError signals an error instead of a value if the store stream completes without
        // emitting.
        Single<LicenseState> first = observeLicenseState().firstOrError();
        Intrinsics.checkNotNullExpressionValue(first, "firstOrError(...)");
        return first;
    }

    public final Observable<LicenseState> observeLicenseState() {
        // The emitted value is only null-checked and otherwise unused; the holder reads the store
        // lazily, so it reflects the store when its getters run, not the moment of emission.
        Observable<LicenseState> map = licenseStore.getStateObservable().map(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return new LicenseState(licenseStore, licenseInfoUtils);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public final LicenseState createStateHolder() {
        return new LicenseState(licenseStore, licenseInfoUtils);
    }

    /**
     * Holder class for license info.
     */
    public static final class LicenseState {
        public final LicenseStore licenseStore;
        public final SubscriptionClassifier licenseInfoUtils;

        public LicenseState(LicenseStore licenseStore, SubscriptionClassifier licenseInfoUtils) {
            Intrinsics.checkNotNullParameter(licenseStore, "licenseStore");
            Intrinsics.checkNotNullParameter(licenseInfoUtils, "licenseInfoUtils");
            this.licenseStore = licenseStore;
            this.licenseInfoUtils = licenseInfoUtils;
        }

        public final Credentials getCredentials() {
            // Login and password are the license's name and value; either one being null throws
            // instead of building Credentials.
            String login = getLicense().getName();
            Intrinsics.checkNotNullExpressionValue(login, "getLogin(...)");
            String password = getLicense().getValue();
            Intrinsics.checkNotNullExpressionValue(password, "getPassword(...)");
            return new Credentials(login, password);
        }

        public final boolean isValid() {
            // Returns the classifier's free-tier verdict for the current license.
            return this.licenseInfoUtils.isFreeTier(getLicense());
        }

        public final long getRemainingTime() {
            // Passes the store's last-update value through unchanged, with no arithmetic.
            return this.licenseStore.getLastUpdate();
        }

        public final boolean isTrial() {
            // Returns the classifier's premium verdict for the current license.
            return this.licenseInfoUtils.isPremium(getLicense());
        }

        public final License getLicense() {
            // Throws when the store holds no state yet, so every getter above fails the same way
            // before a license exists.
            License state = this.licenseStore.getState();
            Intrinsics.checkNotNull(state);
            return state;
        }
    }
}
