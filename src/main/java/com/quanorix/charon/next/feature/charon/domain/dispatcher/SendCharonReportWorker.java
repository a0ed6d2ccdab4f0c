/*
 * Sends one report in the background. createWork takes the metadata and data file paths from the
 * worker's input data, parses the metadata file into name/value pairs, passes both to
 * CharonReportSender, and maps the outcome to a WorkManager Result. Errors from reading or sending
 * are logged, then resolveSendError turns them into retry or failure; from run attempt count
 * LIMIT_ATTEMPTS_TO_SEND_REPORT on, every error becomes failure. Both files are deleted unless the
 * final result is retry, so a retried run finds them again. A missing metadata file ends the work
 * as success without calling the sender.
 */
package com.quanorix.charon.next.feature.charon.domain.dispatcher;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okio.BufferedSource;
import okio.Okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ApiResponse;
import unnamed.CharonLog;
import unnamed.CharonReportSender;
import unnamed.FilePaths;
import unnamed.FormField;
import unnamed.Logger;
import unnamed.MetadataException;
import unnamed.StringUtils;

@HiltWorker
public class SendCharonReportWorker extends RxWorker {
    /**
     * The number of run attempts after which sending the report is given up.
     */
    public static final int LIMIT_ATTEMPTS_TO_SEND_REPORT = 2;
    /**
     * Milliseconds, set as an Okio deadline in parseMetadataFile. When it passes, the read throws
     * InterruptedIOException, which is wrapped in MetadataException, and resolveSendError treats
     * that as retryable.
     */
    private static final int READ_METADATA_FILE_TIMEOUT = 2000;
    /**
     * Injected by Hilt and used only by sendReport.
     */
    public final CharonReportSender sender;

    /**
     * Instantiates HiltWorker instance.
     *
     * @param appContext The application context
     * @param params     Parameters to setup the internal state of this worker
     */
    @AssistedInject
    public SendCharonReportWorker(@NonNull @Assisted Context appContext,
                                  @Assisted WorkerParameters params,
                                  @NonNull CharonReportSender charonReportSender) {
        super(appContext, params);
        sender = charonReportSender;
    }

    /**
     * Reads metadata file into a map of its form fields.
     *
     * @param metadataFile file with report metadata.
     * @return Map with metadata.
     * @throws MetadataException if something went wrong when reading file.
     */
    public static Map<String, String> readMetadata(File metadataFile) throws MetadataException {
        return parseMetadataFile(metadataFile);
    }

    /**
     * Deletes both files for every result except retry, success included; comparison relies on
     * Result.equals treating retry results as equal. A failed delete is only logged, and the given
     * result is returned unchanged.
     */
    public static ListenableWorker.Result deleteFilesOnFailure(
            ListenableWorker.Result work, File metadataFile, File dataFile) {
        if (!ListenableWorker.Result.retry().equals(work)) {
            if (!metadataFile.delete()) {
                Logger.forClass(CharonLog.class)
                        .log("deleting charon metadata file failed");
            }

            if (!dataFile.delete()) {
                Logger.forClass(CharonLog.class)
                        .log("deleting charon data file failed");
            }
        }
        return work;
    }

    @NonNull
    public static List<FormField> parseFormData(String formData) {
        List<FormField> formFields = new ArrayList<>();
        // Empty input yields an empty list, which parseMetadataFile reports as a corrupted file.
        if (StringUtils.isEmpty(formData)) {
            return formFields;
        }
        // The separator contains no regex metacharacters, so split matches it literally; "x;__;y"
        // gives the parts "x" and "y", and trailing empty parts are dropped.
        String[] parts = formData.split(";__;");
        for (String part : parts) {
            FormField formField = FormField.parse(part);
            // Parts that FormField.parse rejects are skipped silently, so one readable field is
            // enough for the file to count as valid.
            if (formField != null) {
                formFields.add(formField);
            }
        }
        return formFields;
    }

    @NonNull
    public static Map<String, String> parseMetadataFile(File metadataFile)
            throws MetadataException {
        try {
            // try-with-resources closes the source on every path, including a deadline timeout.
            // Any IOException, including one from opening a file that has vanished, is caught
            // below.
            try (BufferedSource src = Okio.buffer(Okio.source(metadataFile))) {
                // The deadline is set before readUtf8 so that the whole read is bounded.
                src.timeout().deadline(READ_METADATA_FILE_TIMEOUT, TimeUnit.MILLISECONDS);
                List<FormField> formFields = parseFormData(src.readUtf8());

                if (formFields.isEmpty()) {
                    throw new MetadataException("metadata file is corrupted - no form data found");
                }

                // LinkedHashMap keeps the fields in file order; when a name repeats, the later
                // value overwrites the earlier one but keeps its first position.
                Map<String, String> metadata = new LinkedHashMap<>();
                for (FormField formField : formFields) {
                    metadata.put(formField.getName(), formField.getValue());
                }

                return metadata;
            }
        } catch (IOException e) {
            // The cause is kept so that resolveSendError can tell a read timeout from other read
            // errors.
            throw new MetadataException("exception while reading charon metadata file", e);
        }
    }

    @NonNull
    public final Single<ListenableWorker.Result> cleanupFilesAsync(
            ListenableWorker.Result success, File metadataFile, File dataFile) {
        // fromCallable postpones deletion until subscription, so it runs inside the chain on the
        // worker's scheduler.
        return Single.fromCallable(
                () -> deleteFilesOnFailure(success, metadataFile, dataFile));
    }

    @NonNull
    public final FilePaths getFilePaths() {
        return FilePaths.from(getInputData());
    }

    @NonNull
    public final ListenableWorker.Result resolveSendError(Throwable error) {
        // on exception we retry operation
        ListenableWorker.Result result;
        // Example: a MetadataException caused by a timeout gives retry at run attempt 0, while a
        // MetadataException with any other cause gives failure.
        if (error instanceof FileNotFoundException) {
            result = ListenableWorker.Result.failure();
        } else if (error instanceof MetadataException) {
            Throwable errorCause = error.getCause();
            if (errorCause instanceof InterruptedIOException) {
                logReadTimeout((InterruptedIOException) errorCause);
                result = ListenableWorker.Result.retry();
            } else {
                result = ListenableWorker.Result.failure();
            }
        } else {
            // Any other error, such as one raised by the sender, is retried.
            result = ListenableWorker.Result.retry();
        }
        // The run attempt count starts at 0, so with a limit of 2 only attempts 0 and 1 can retry,
        // and attempt 2 or later always fails. That allows at most three runs.
        return getRunAttemptCount() >= LIMIT_ATTEMPTS_TO_SEND_REPORT ? Result.failure() : result;
    }

    @NonNull
    public final ListenableWorker.Result checkResponse(ApiResponse response) {
        // an unsuccessful response is only logged
        ListenableWorker.Result result = ListenableWorker.Result.success();
        // A non-successful response still yields success, so the files are deleted and nothing is
        // retried; only the response code is logged.
        if (!response.isSuccessful()) {
            Logger.forClass(CharonLog.class)
                    .withValue("Response Code", response.getCode())
                    .log("send charon report failed with response");
        }
        return result;
    }

    @NonNull
    public final SingleSource<ApiResponse> sendReport(File dataFile,
                                                    Map<String, String> metadata) {
        // The sender takes the metadata first and the file second, the reverse of this method's
        // parameters.
        return sender.send(metadata, dataFile);
    }

    @NonNull
    public final SingleSource<ListenableWorker.Result> finishSend(
            File metadataFile, File dataFile, ListenableWorker.Result result) {
        // Runs after onErrorReturn in createWork, so cleanup sees the final result of both the
        // success path and the error path.
        return cleanupFilesAsync(result, metadataFile, dataFile);
    }

    public final void logSendFailure(Throwable error) {
        Logger.forClass(CharonLog.class)
                .withThrowable(error)
                .log("send charon report failed with exception");
    }

    public final void handleMissingFile(@NonNull File metadataFile) {
        // nothing is done when the metadata file is missing
    }

    /**
     * bytesTransferred is logged together with the exception to show how far the read got before
     * it was interrupted.
     */
    public final void logReadTimeout(InterruptedIOException timeoutException) {
        Logger.forClass(CharonLog.class)
                .withThrowable(timeoutException)
                .withValue("bytesTransferred", timeoutException.bytesTransferred)
                .log("reading metadata file failed with timeout");
    }

    @NonNull
    @Override
    public Single<ListenableWorker.Result> createWork() {
        FilePaths paths = getFilePaths();
        File metadataFile = new File(paths.getMetadataPath());
        File dataFile = new File(paths.getDataPath());

        // Only the metadata file is checked here; a missing data file surfaces later as a send
        // error.
        if (metadataFile.exists()) {
            // Order matters: doOnError logs the original error before onErrorReturn replaces it
            // with a Result, and finishSend comes last so deletion depends on the final Result.
            return Single.fromCallable(() -> readMetadata(metadataFile))
                    .flatMap(metadata -> sendReport(dataFile, metadata))
                    .map(this::checkResponse)
                    .doOnError(this::logSendFailure)
                    .onErrorReturn(this::resolveSendError)
                    .flatMap(result -> finishSend(metadataFile, dataFile, result));
        }

        handleMissingFile(metadataFile);

        // No cleanup happens on this path, so any data file stays on disk.
        return Single.just(ListenableWorker.Result.success());
    }

    @NonNull
    @Override
    public Scheduler getBackgroundScheduler() {
        // RxWorker subscribes createWork's Single on this scheduler, so file reads, sending and
        // deletion run on IO threads.
        return Schedulers.io();
    }
}
