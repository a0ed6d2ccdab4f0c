package com.quanorix.customercare.core.domain.handler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import unnamed.EventBus;

/**
 * Customer care silent sender
 *
 * Uploads a customer care report in the background and posts the toast message afterwards
 */
@HiltWorker
public class SendCustomerCareSilentWorker extends RxWorker {
    public final CustomerCareUploader handler;
    public final EventBus eventBus;

    @AssistedInject
    public SendCustomerCareSilentWorker(
            @Assisted @NonNull Context context,
            @Assisted @NonNull WorkerParameters workerParams,
            @NonNull CustomerCareUploader handler,
            @NonNull EventBus eventBus) {
        super(context, workerParams);
        this.handler = handler;
        this.eventBus = eventBus;
    }

    @Override
    public Single<Result> createWork() {
        Data inputData = getInputData();
        String xml = inputData.getString("xml");
        // 0 means no toast is shown after the upload.
        int toastMessage = inputData.getInt("toast_message", 0);
        CustomerCareRequest.AttachMode attachMode = readAttachMode(inputData);

        // Without a report there is nothing to upload, so the work fails and is not retried.
        if (xml != null) {
            return upload(xml, attachMode, toastMessage);
        } else {
            return Single.just(Result.failure());
        }
    }

    /**
     * Upload report to server
     * @param xml final XML report
     * @param attachMode how to handle report attachment
     * @param toastMessage toast message to display or 0 if no toast expected
     * @return Observable emitting final result of execution
     */
    public final Single<Result> upload(String xml, CustomerCareRequest.AttachMode attachMode, int toastMessage) {
        // Errors are turned into a retry or failure result instead of failing the stream, so
        // reportResult runs for every outcome.
        return handler.sendReport(xml, attachMode)
            .toSingleDefault(Result.success())
            .onErrorReturn(e -> getResultForError((Throwable) e))
            .doOnSuccess(result -> reportResult(toastMessage, (Result) result));
    }

    /**
     * Schedule event after all operation is finished
     * @param toastMessage toast message resource to display.<br>If != 0, toastMessage will be displayed
     * @param result result of job; the event is scheduled whatever the result
     */
    public final void reportResult(int toastMessage, Result result) {
        scheduleEvent(toastMessage);
    }

    /**
     * When an error occurs, determine whether to retry the operation.
     * @param e occurred error
     * @return retry result if retry should be performed
     */
    private Result getResultForError(Throwable e) {
        Result result = Result.failure();
        if (e instanceof CustomerCareUploader.UploadException) {
            CustomerCareUploader.UploadException uploadException = (CustomerCareUploader.UploadException)e;
            // Only HTTP 5xx upload errors are retried, and other HTTP codes fail at once. Retries
            // stop once the run attempt count reaches 10.
            if (uploadException.getHttpCode() >= 500 && getRunAttemptCount() < 10) {
                result = Result.retry();
            }
        } else if (getRunAttemptCount() < 10) {
            // retry all unknown errors
            result = Result.retry();
        }

        return result;
    }


    /**
     * Parses attach mode from inputData.
     * @param inputData worker's input data
     * @return attach mode
     */
    public final CustomerCareRequest.AttachMode readAttachMode(Data inputData) {
        // This default is kept when the stored ordinal matches no AttachMode constant.
        CustomerCareRequest.AttachMode mode = CustomerCareRequest.AttachMode.ATTACH_ONLY;
        // A missing key reads as 0, which is DO_NOT_ATTACH. The ordinal is written by
        // CustomerCareScheduler, so reordering AttachMode changes the meaning of work that is
        // already queued.
        int attachLogsOrdinal = inputData.getInt("attach_logs_mode", 0);
        for (CustomerCareRequest.AttachMode attachMode : CustomerCareRequest.AttachMode.values()) {
            if (attachMode.ordinal() == attachLogsOrdinal) {
                mode = attachMode;
            }
        }

        return mode;
    }

    public final void scheduleEvent(int toastMessage) {
        if (toastMessage != 0) {
            // The event is posted on the main thread and only when a message id was given.
            Completable.fromAction(() -> postEvent(toastMessage)).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * Show toast with passed message id
     * @param toastMessage resource id of the message
     */
    public final void postEvent(int toastMessage) {
        eventBus.post(toastMessage);
    }
}
