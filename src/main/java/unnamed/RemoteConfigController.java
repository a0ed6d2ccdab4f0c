/*
 * Wraps a FirebaseRemoteConfig and exposes its values through a BehaviorSubject of ConfigSnapshot,
 * along with synchronous boolean and JSON lookups. refresh acts only when ActivationState reports
 * active and the snapshot subject exists. It then sets a six-hour minimum fetch interval,
 * publishes the current config if the last fetch status is nonzero, and starts fetchAndActivate.
 * When the fetch completes, an activated result publishes a new snapshot, configSubject reports
 * whether a snapshot is held, and a periodic 24-hour WorkManager fetch is queued. getConfigStore
 * creates the subject lazily and triggers refresh, and so does every observeActive emission.
 */
package unnamed;

import com.quanorix.next.feature.firebase.domain.FirebaseRemoteConfigWorker;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigController implements BrowserConfigurationsProvider, RemoteConfig {
    /**
     * setFetchInterval, checkPending and addListener each skip their work when this is null.
     */
    public FirebaseRemoteConfig remoteConfig;
    public final ActivationState sessionManager;
    public final WorkManager scheduler;
    /**
     * Null until getConfigStore first runs; isReady requires it, so no fetch starts before some
     * caller asks for the store, and getBoolean returns its default until then.
     */
    public BehaviorSubject<ConfigSnapshot> config = null;
    /**
     * Emits after every completed fetch, failed ones included, whether a snapshot is currently
     * held.
     */
    public final BehaviorSubject<Boolean> configSubject = BehaviorSubject.create();

    public RemoteConfigController(WorkManager workScheduler, ActivationState activationState, FirebaseRemoteConfig firebaseRemoteConfig) {
        scheduler = workScheduler;
        sessionManager = activationState;
        remoteConfig = firebaseRemoteConfig;
        // Subscribes at once; each emission calls refresh, which does nothing until getConfigStore
        // has created config.
        activationState.observeActive().subscribe(this::onConfigChanged);
    }

    public static String extractString(String key, ConfigSnapshot configSnapshot) {
        return configSnapshot.getString(key);
    }

    private void onConfigChanged(Boolean loginState) {
        // The emitted value is ignored, because refresh checks isActive itself.
        refresh();
    }

    public Observable<String> observeValue(final String key) {
        // Calling this creates the store if needed, which may start a fetch. As a BehaviorSubject,
        // the store gives a new subscriber the latest snapshot first.
        return getConfigStore().map(snapshot -> extractString(key, (ConfigSnapshot) snapshot));
    }

    public final void pushConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        // Becomes the subject's current value, which getBoolean reads and every subscriber
        // receives.
        getConfigStore().onNext(new ConfigSnapshot(firebaseRemoteConfig, false));
    }

    public final void setFetchInterval() {
        if (remoteConfig != null) {
            FirebaseRemoteConfigSettings settings = (new FirebaseRemoteConfigSettings.Builder())
                    .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(6L))
                    .build();
            remoteConfig.setConfigSettingsAsync(settings);
        }
    }

    public final void scheduleFetchWork(boolean status) {
        // Retries back off exponentially starting from 60 seconds, and each run needs a connected
        // network.
        PeriodicWorkRequest.Builder builder = (PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder)
                (new PeriodicWorkRequest.Builder(FirebaseRemoteConfigWorker.class, 24, TimeUnit.HOURS))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 60, TimeUnit.SECONDS))
                .setConstraints((new Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED).build());

        // Receives the fetch's success: a successful fetch delays the first periodic run by 24
        // hours, while a failed fetch lets it run as soon as the constraints allow.
        if (status) {
            builder.setInitialDelay(24, TimeUnit.HOURS);
        }

        PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
        // KEEP leaves already queued work of this name untouched, so the delay choice only matters
        // when no such work is queued.
        scheduler.enqueueUniquePeriodicWork("firebase_remote_config_fetch", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public final boolean isReady() {
        return sessionManager.isActive() && config != null;
    }

    public final void refresh() {
        if (isReady()) {
            setFetchInterval();
            // Publishes the values already held before the network fetch in subscribe starts.
            checkPending();
            subscribe();
        }
    }

    public final void onResult(OnCompleteListener<Boolean> listener, Task<Boolean> task) {
        // The caller's listener runs first; a true result, meaning this call activated fetched
        // values, then publishes a new snapshot.
        listener.onComplete(task);
        if (task.isSuccessful() && Boolean.TRUE.equals(task.getResult())) {
            pushConfig(remoteConfig);
        }
        // False both when no store exists and when the store holds no snapshot yet.
        configSubject.onNext(config != null && config.getValue() != null);
    }

    /** The fetched value of the key (true or false), or the default while none was fetched. */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        ConfigSnapshot snapshot = config != null ? config.getValue() : null;
        String value = snapshot != null ? snapshot.getString(key) : null;
        // Missing or empty strings give the default; any other text except "true" in any letter
        // case gives false, so "yes" returns false.
        return StringUtils.isNullOrEmpty(value) ? defaultValue : Boolean.parseBoolean(value);
    }

    public Observable<JSONObject> observeJson(final String key) {
        // Like observeValue, this creates the store if needed, which may start a fetch.
        return getConfigStore().map(snapshot -> parseJsonFrom(key, (ConfigSnapshot) snapshot));
    }

    public final JSONObject parseJson(String key, ConfigSnapshot configSnapshot) {
        // Returns an empty object when the key is missing, empty or holds invalid JSON; parse
        // failures are logged with the key and never thrown.
        JSONObject json = new JSONObject();
        String jsonString = configSnapshot.getString(key);
        if (!StringUtils.isNullOrEmpty(jsonString)) {
            try {
                json = new JSONObject(jsonString);
            } catch (JSONException e) {
                Logger3.get()
                        .forClass(getClass())
                        .with("key", key)
                        .log("f60174553896116cc7d254cd766ab38a4163b685659cb00ffb06575fcfdb6ee0");
            }
        }
        return json;
    }

    public final void onStatus(Task<Boolean> task) {
        scheduleFetchWork(task.isSuccessful());
    }

    public final BehaviorSubject<ConfigSnapshot> getConfigStore() {
        if (config == null) {
            // config is assigned before refresh runs, so isReady then depends only on the active
            // state.
            config = BehaviorSubject.create();
            refresh();
        }
        return config;
    }

    public final JSONObject parseJsonFrom(String key, ConfigSnapshot snapshot) {
        return parseJson(key, snapshot);
    }

    public final void checkPending() {
        FirebaseRemoteConfig cfg = this.remoteConfig;
        if (cfg != null) {
            // A nonzero last fetch status triggers a publish of the values already held.
            if (cfg.getInfo().getLastFetchStatus() != 0) {
                pushConfig(remoteConfig);
            }
        }
    }

    public final void subscribe() {
        // onStatus then schedules the periodic work according to whether the fetch succeeded.
        addListener(this::onStatus);
    }

    public void addListener(OnCompleteListener<Boolean> listener) {
        if (remoteConfig != null) {
            // onResult runs when the task finishes, whether it succeeded or failed.
            remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onResult(listener, task));
        }
    }
}
