package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of the on-demand scan as a screen shows it: idle, scanning, finished (with the time
 * and result of the last scan), or the detection modules' update states. It follows the app's
 * scans (started, each step, ended) and starts the user's scan; subclasses decide the state from
 * what the command bus answers.
 */
public abstract class ScanStateBase extends ViewModel {
    public enum ScanState {
        DEFAULT,
        SCANNING,
        PAUSED,
        INACTIVE,
        FINISHED,
        FINISHED_WITH_REPORT,
        FINISHED_NO_REPORT,
        UPDATE,
        UPDATING,
        UPDATED,
        UPDATED_ERROR
    }

    public final ScanRepository repository;
    public final ScanUseCase scanUseCase;
    public final Map<Class<?>, Object> services = new HashMap<>();
    public final CommandBus commandBus = new CommandBus();
    public final MutableLiveData<ScanState> state = new MutableLiveData<>();
    public long lastScanTime;
    public ScanResultHolder lastScanResult = ScanResultHolder.CLEAN;

    public final Observer<ScanRequestBuilder> startObserver;
    public final Observer<ScanProgressEvent> progressObserver;
    public final Observer<ScanRun> finishObserver;

    public ScanStateBase() {
        ScanStateEntryPoint entryPoint = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class);
        this.repository = entryPoint.scanRepository();
        this.scanUseCase = entryPoint.scanUseCase();
        services.put(Clock3.class, new Clock3());
        services.put(Settings2.class, new Settings2());
        commandBus.put(ResolverCommands.IS_SCAN_RUNNING, repository.getRunning());
        // the scan engine runs a scan to its end; it has no pause
        commandBus.put(ResolverCommands.IS_SCAN_PAUSED, new MutableLiveData<>(false));
        // no detection-module update runs until performUpdate starts one, and none has marked the modules out of date
        commandBus.put(ProductConstants.IS_UPDATING, new MutableLiveData<>(false));
        commandBus.put(OnDemandScanEvents.DATABASE_OUT_OF_DATE, new MutableLiveData<>(OnDemandScanEvents.DATABASE_OUT_OF_DATE.defaultValue));
        commandBus.put(ScanReportKeys.LAST_REPORT, repository.getLastReport());
        state.setValue(getScanState());
        // values already held when this model is made describe the past, not a new event
        startObserver = skipping(repository.getStarted().getValue(), this::onOnDemandScanStarted);
        progressObserver = skipping(repository.getProgress().getValue(), this::onAntivirusScanProgress);
        finishObserver = skipping(repository.getLastReport().getValue(), this::onOnDemandScanFinished);
        repository.getStarted().observeForever(startObserver);
        repository.getProgress().observeForever(progressObserver);
        repository.getLastReport().observeForever(finishObserver);
    }

    public static <T> Observer<T> skipping(T current, Observer<T> observer) {
        return value -> {
            if (value != current) {
                observer.onChanged(value);
            }
        };
    }

    @Override
    public void onCleared() {
        repository.getStarted().removeObserver(startObserver);
        repository.getProgress().removeObserver(progressObserver);
        repository.getLastReport().removeObserver(finishObserver);
        super.onCleared();
    }

    public abstract ScanState getScanState();

    public abstract void onOnDemandScanFinished(ScanRun scanRequest);

    public abstract void onOnDemandScanStarted(ScanRequestBuilder scanRequestBuilder);

    public abstract boolean isScanStartAllowed(ScanRequestBuilder scanRequestBuilder, ScanState scanState);

    /** A step of the running scan; the state follows the scan's start and end, not its steps. */
    public void onAntivirusScanProgress(ScanProgressEvent scanProgressEvent) {
    }

    public LiveData<ScanState> getStateLiveData() {
        return state;
    }

    public ScanState getCurrentState() {
        return state.getValue();
    }

    public void setState(ScanState scanState) {
        state.setValue(scanState);
    }

    public CommandBus getCommandBus() {
        return commandBus;
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    public <T> T getDependency(Class<T> type) {
        return getService(type);
    }

    /** Starts the user's scan at the settings' scan level; false while one runs. */
    public boolean startScan() {
        return scanUseCase.startManualScan();
    }

    public boolean isScanRunning() {
        return repository.isRunning();
    }

    /** The protection is inactive while its core service is switched off. */
    public boolean isInactive() {
        return !new ProtectionSettings(AppContextHolder.getContext()).isServiceEnabled();
    }

    /** Keeps the end of the last scan, where the stored settings keep it too. */
    public void setLastScanTime(long time) {
        lastScanTime = time;
        getDependency(Settings2.class).set(PreferenceKeys.SECONDARY_SCAN_TIME, time);
    }

    public long getLastScanTime() {
        return lastScanTime;
    }

    public void setLastScanResult(ScanResultHolder result) {
        lastScanResult = result;
    }

    public ScanResultHolder getLastScanResult() {
        return lastScanResult;
    }

    /** Answers what the scan's state rests on: each key's value, observed or asked once. */
    public static class CommandBus {
        public final Map<Object, LiveData<?>> values = new HashMap<>();

        public void put(Object key, LiveData<?> value) {
            values.put(key, value);
        }

        public LiveData<?> observe(Object key) {
            LiveData<?> value = values.get(key);
            if (value == null) {
                throw new IllegalArgumentException("nothing answers " + key);
            }
            return value;
        }

        public Object query(Object key) {
            return observe(key).getValue();
        }
    }
}
