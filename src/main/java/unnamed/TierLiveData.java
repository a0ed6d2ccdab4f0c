package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import dagger.hilt.android.EntryPointAccessors;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The tier of service that the stored licence gives (UNDEFINED while it gives none), following
 * each licence that is stored while the data is observed.
 */
public class TierLiveData extends LiveData<Tier> {
    public final LicenseStore licenseStore;
    public final SubscriptionClassifier classifier;
    public final Handler main = new Handler(Looper.getMainLooper());
    public Disposable subscription;

    /** The tier of the app's licence. */
    public TierLiveData() {
        this(entryPoint().licenseStore(), entryPoint().subscriptionClassifier());
    }

    public TierLiveData(LicenseStore licenseStore, SubscriptionClassifier classifier) {
        super(tierOf(licenseStore.getState(), classifier));
        this.licenseStore = licenseStore;
        this.classifier = classifier;
    }

    public static DashboardEntryPoint entryPoint() {
        return EntryPointAccessors.fromApplication(AppContextHolder.getContext(), DashboardEntryPoint.class);
    }

    /** The tier that the stored licence gives now. */
    public Tier current() {
        return tierOf(licenseStore.getState(), classifier);
    }

    public static Tier tierOf(License license, SubscriptionClassifier classifier) {
        return license == null ? Tier.UNDEFINED : classifier.getTier(license);
    }

    @Override
    protected void onActive() {
        subscription = licenseStore.getStateObservable().subscribe(license -> {
            Tier tier = tierOf(license, classifier);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(tier);
            } else {
                main.post(() -> setValue(tier));
            }
        });
    }

    @Override
    protected void onInactive() {
        subscription.dispose();
    }
}
