/*
 * Loads event statistics for time ranges and exposes them as LiveData keyed by an integer.
 * subscribe runs loadStatistics on the io scheduler and writes each merged list into that key's
 * MutableLiveData on the main thread. results and subscriptions share keys, and onCleared disposes
 * the stored subscriptions. The interval helpers derive time points from timeApi's clock and zone
 * and from the stored time in settings.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsViewModel extends ViewModel {
    public final StatisticsRepository repository;
    public final Settings2 settings;
    public final Clock3 timeApi;
    /**
     * Each key's LiveData is created on its first subscribe and reused later, so existing
     * observers keep receiving new results.
     */
    public final HashMap<Integer, MutableLiveData> results;
    public HashMap<Integer, Disposable> subscriptions;

    public StatisticsViewModel(StatisticsRepository repository, Settings2 settings, Clock3 timeApi) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(timeApi, "timeApi");
        this.repository = repository;
        this.settings = settings;
        this.timeApi = timeApi;
        results = new HashMap<>();
        subscriptions = new HashMap<>();
    }

    private final long now() {
        return this.timeApi.now();
    }

    @Override
    public void onCleared() {
        disposeAll();
        super.onCleared();
    }

    public final void disposeAll() {
        Iterator iterator = this.subscriptions.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ((Disposable)entry.getValue()).dispose();
        }

    }

    public final int getIntervalCount() {
        long storedTime = this.getStoredTime();
        return countIntervalsBetween(storedTime, this.now());
    }

    public final int countIntervalsBetween(long storedTime, long endTime) {
        int result = 0;
        // Checks intervals 1, 0 and -1 in turn. Each end later than storedTime adds one and the
        // walk continues. The first end at or before storedTime adds one only if it lies within
        // that interval's length of storedTime, and it stops the walk. If all three ends fall
        // after storedTime, the result is 3.
        for(int interval = 1; interval >= -1; interval--) {
            long intervalTimeEnd = TimeIntervals.shiftInterval(getTimeAt(interval), timeApi.getZone(), interval);
            if(intervalTimeEnd > storedTime) {
                long intervalEnd = endTime;
                TimeIntervals.intervalLength(intervalEnd, timeApi.getZone(), interval);
                result++;
            } else {
                long intervalStart = storedTime;
                long delta = Math.abs(intervalStart - intervalTimeEnd);
                if(delta <= TimeIntervals.intervalLength(endTime, timeApi.getZone(), interval)) {
                    result++;
                }
                break;
            }
        }

        // A count of 0 arises only when the first check fails with too large a gap; it is raised
        // to 1.
        return result == 0 ? 1 : result;
    }

    public final long getOffsetMillis(int interval) {
        // The interval is negated before offsetting, as in getTimeAt.
        return TimeIntervals.offsetMillis(this.now(), timeApi.getZone(), -interval);
    }

    public final long getStoredTime() {
        Object value = settings.get(PreferenceKeys.STORED_TIME);
        // A missing stored time throws here instead of reading as zero.
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return ((Number)value).longValue();
    }

    public final long getTimeAt(int interval) {
        return TimeIntervals.shiftInterval(this.now(), timeApi.getZone(), -interval);
    }

    public final Pair getMonthYear(int interval) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeIntervals.toMillis(getTimeAt(interval)));
        // Calendar field 2 is the zero-based MONTH, passed straight to getMonthName; field 1 is
        // YEAR.
        String month = DateTimeUtils.getMonthName(calendar.get(2));
        int year = calendar.get(1);
        return new Pair(month, year);
    }

    public final HashMap getResults() {
        return this.results;
    }

    public final Observable loadStatistics(long startTime, long endTime) {
        // combineLatest first emits once all three sources have emitted, then again whenever any
        // one does, merging the latest lists in COMMON, ANTIVIRUS, SCAM_PROTECTION order.
        Observable observable = Observable.combineLatest(this.repository.getStatistics(StatisticsGroup.COMMON, startTime, endTime, Arrays.asList(new Integer[]{CommonEvent.NEW_APP_INSTALLED.getId(), CommonEvent.APPLICATION_UPDATED.getId()})), this.repository.getStatistics(StatisticsGroup.ANTIVIRUS, startTime, endTime, Arrays.asList(new Integer[]{AntivirusEvent.NEW_APP_SCANNED.getId(), AntivirusEvent.NEW_THREAT.getId(), AntivirusEvent.VIRUS_DATABASE_UPDATED.getId()})), this.repository.getStatistics(StatisticsGroup.SCAM_PROTECTION, startTime, endTime, Arrays.asList(new Integer[]{ScamProtectionEvent.LINK_SCANNED.getId(), ScamProtectionEvent.LINK_BLOCKED.getId()})), CombineStatisticsFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "combineLatest(...)");
        return observable;
    }

    public final void subscribe(final int key, long startTime, long endTime) {
        // Disposes the earlier stream for this key so that only one subscription writes to its
        // LiveData.
        if(this.subscriptions.containsKey(key)) {
            Disposable previous = (Disposable)this.subscriptions.get(key);
            if(previous != null) {
                previous.dispose();
            }
        }

        if(!this.results.containsKey(key)) {
            this.results.put(key, new MutableLiveData());
        }

        // Loading runs on the io scheduler, while results arrive on the main thread, which
        // setValue requires.
        Observable observable = loadStatistics(startTime, endTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        this.subscriptions.put(key, observable.subscribe(new Consumer() {
            public final void onResults(List value) {
                Intrinsics.checkNotNullParameter(value, "value");
                // The LiveData is looked up by key when each result arrives, and delivery is
                // skipped if no entry exists.
                MutableLiveData list = (MutableLiveData) StatisticsViewModel.this.getResults().get(key);
                if (list != null) {
                    list.setValue(value);
                }
            }

            @Override
            public void accept(Object o) {
                onResults((List) o);
            }
        }));
    }
}
