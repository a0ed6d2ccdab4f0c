/*
 * Runs a WorkManager job that finishes when RemoteConfigController reports a fetch result.
 * createWork wraps fetchRemoteConfig in a Single whose emitter goes to the listener, and
 * reportFetchResult turns the Task outcome into a Result. The Single always emits a value and
 * never an error, so a failed or cancelled task ends as Result.failure and is not retried.
 */
package com.quanorix.next.feature.firebase.domain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;
import androidx.work.rxjava3.RxWorker;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import unnamed.AppSchedulers;
import unnamed.RemoteConfigController;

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
    public Single<ListenableWorker.Result> createWork() {
        return Single.create(this::fetchRemoteConfig);
    }

    @NonNull
    @Override
    public Scheduler getBackgroundScheduler() {
        // RxWorker subscribes to createWork on this scheduler, so the listener is registered on
        // the IO scheduler.
        return AppSchedulers.io();
    }

    public final void fetchRemoteConfig(SingleEmitter<ListenableWorker.Result> completer) {
        configFetcher.addListener(task -> reportFetchResult(completer, task));
    }

    public static void reportFetchResult(SingleEmitter<ListenableWorker.Result> completer, Task<Boolean> task) {
        // isSuccessful is false for a failed or cancelled task. The Boolean payload is never read,
        // so any completed fetch counts as success.
        if (task.isSuccessful()) {
            completer.onSuccess(ListenableWorker.Result.success());
        } else {
            completer.onSuccess(ListenableWorker.Result.failure());
        }
    }
}
