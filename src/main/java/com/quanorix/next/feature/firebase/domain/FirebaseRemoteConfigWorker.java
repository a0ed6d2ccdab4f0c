package com.quanorix.next.feature.firebase.domain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.WorkerParameters;
import androidx.work.c;
import androidx.work.rxjava3.RxWorker;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import unnamed.AppSchedulers;
import unnamed.MappedFlow2;
import unnamed.RemoteConfigController;
import unnamed.ResultEmitter;
import unnamed.Scheduler;
import unnamed.Task;

/**
 * Completes when the remote config task finishes; no work is done until then.
 */
@HiltWorker
public class FirebaseRemoteConfigWorker extends RxWorker {

    public final RemoteConfigController configFetcher;

    @AssistedInject
    public FirebaseRemoteConfigWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters workerParams, @NonNull RemoteConfigController configFetcher) {
        super(context, workerParams);
        this.configFetcher = configFetcher;
    }

    @NonNull
    @Override
    public MappedFlow2 createWork() {
        return MappedFlow2.create(this::fetchRemoteConfig);
    }

    @NonNull
    @Override
    public Scheduler getBackgroundScheduler() {
        return AppSchedulers.defaultScheduler();
    }

    /**
     * The Single finishes only when the listener fires, so a task that never completes leaves the
     * work pending.
     */
    public final void fetchRemoteConfig(ResultEmitter completer) {
        configFetcher.addListener(task -> reportFetchResult(completer, task));
    }

    /**
     * Both outcomes go through onSuccess with different results, so the Single never ends in an
     * error.
     */
    public static void reportFetchResult(ResultEmitter completer, Task task) {
        if (task.isSuccessful()) {
            completer.onSuccess(c.a_2.c());
        } else {
            completer.onSuccess(c.a_2.a());
        }
    }
}
