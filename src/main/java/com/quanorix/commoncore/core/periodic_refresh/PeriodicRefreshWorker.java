/*
 * Runs as a WorkManager worker built through Hilt assisted injection. Each run dispatches the
 * PERIODIC_REFRESH event through EventRegistry2 with a null payload. The dispatch sits inside
 * Single.fromCallable, so it happens only when RxWorker subscribes. The run reports success unless
 * dispatch throws, in which case the Single ends in error.
 */
package com.quanorix.commoncore.core.periodic_refresh;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.rxjava3.core.Single;

import unnamed.EventRegistry2;
import unnamed.Events;

@HiltWorker
public class PeriodicRefreshWorker extends androidx.work.rxjava3.RxWorker {
    @AssistedInject
    public PeriodicRefreshWorker(
            @NonNull @Assisted Context appContext, @NonNull @Assisted WorkerParameters params) {
        super(appContext, params);
    }

    /** The app's periodic refresh is due: the components' PERIODIC_REFRESH handlers run. */
    @Override
    public Single<ListenableWorker.Result> createWork() {
        return Single.fromCallable(() -> {
            EventRegistry2.dispatcher().dispatch(Events.PERIODIC_REFRESH, null);
            return ListenableWorker.Result.success();
        });
    }
}
