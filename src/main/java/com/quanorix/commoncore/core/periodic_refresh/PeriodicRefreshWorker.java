package com.quanorix.commoncore.core.periodic_refresh;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.rxjava3.core.Single;

@HiltWorker
public class PeriodicRefreshWorker extends androidx.work.rxjava3.RxWorker {
    @AssistedInject
    public PeriodicRefreshWorker(
            @NonNull @Assisted Context appContext, @NonNull @Assisted WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        return Single.just(ListenableWorker.Result.success());
    }
}
