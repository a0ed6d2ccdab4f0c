/*
 * Defines a WorkManager job that reports success as soon as it runs, without reading input data or
 * using any dependency.
 */
package com.quanorix.shared.domain.periodicrefresher;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;
import androidx.work.rxjava3.RxWorker;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.rxjava3.core.Single;

@HiltWorker
public class PeriodicRefreshWorker extends RxWorker {

    @AssistedInject
    public PeriodicRefreshWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Single createWork() {
        // Single.just builds the result at once, so every run ends in success and WorkManager
        // never retries it.
        return Single.just(ListenableWorker.Result.success());
    }
}
