/*
 * Builds log archives and sends customer care reports as RxJava Completables. Reports go through
 * the client either as XML alone or with a zip of the logs, and a non-success result becomes an
 * UploadException carrying the status code. Log zips get a generated name. They may also be copied
 * into the export directory under a device-based name, and deletion is attempted after use. Copy
 * steps run on the IO scheduler and log errors instead of failing.
 */
package com.quanorix.customercare.core.domain.handler;

import java.io.File;

import unnamed.BuildInfo;
import unnamed.DeviceInfo;
import unnamed.DebugMonitorFiles;
import unnamed.UniqueIdGenerator;
import unnamed.SupportRequestClient;
import unnamed.Logger;
import unnamed.FileUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Zips logs and uploads customer care reports.<br>
 * An upload either succeeds or fails with {@link UploadException}
 * containing specific {@code httpCode}.
 */
public class CustomerCareUploader {
    private static final String EXPORT_POSTFIX = ".zip";

    public final SupportRequestClient api;
    public final DebugMonitorFiles archiver;
    public final DeviceInfo deviceInfo;
    public final BuildInfo storage;


    public CustomerCareUploader(
            SupportRequestClient api,
            DebugMonitorFiles archiver,
            DeviceInfo deviceInfo,
            BuildInfo storage) {
        this.api = api;
        this.archiver = archiver;
        this.deviceInfo = deviceInfo;
        this.storage = storage;
    }

    public static void logUploadError(Throwable e) {
        Logger.get().withThrowable(e).log("0f1d95f82b2227bcee923750a8641f2985aba8a636387ef3556c8f7387688a68");
    }

    /** Zips the logs, copies the archive to the export directory and deletes the zipped file.
     * @return completable finishing once the archive is exported
     */
    public Completable createAttachment() {
        // The copy cannot fail the chain, so this completes once the zip is deleted; a failure to
        // create the zip still reaches the subscriber.
        return zipLogs().flatMapCompletable(file -> copyAndDelete((File) file));
    }

    /**
     * Picks the path by attach mode: DO_NOT_ATTACH sends the XML alone with no zip, ATTACH_ONLY
     * zips, uploads and deletes, and ATTACH_AND_EXPORT also copies the zip to the export directory
     * first.
     */
    public Completable sendReport(final String xml, CustomerCareRequest.AttachMode attachMode) {
        if (attachMode != CustomerCareRequest.AttachMode.DO_NOT_ATTACH) {
            if (attachMode == CustomerCareRequest.AttachMode.ATTACH_AND_EXPORT) {
                return zipLogs()
                    .flatMapCompletable(file -> copyAndUpload(xml, (File) file));
            } else {
                return zipLogs()
                    .flatMapCompletable(file -> uploadFile(xml, (File) file));
            }
        } else {
            return uploadWithoutAttachment(xml);
        }
    }

    public final Completable copyAndUpload(String xml, File file) {
        // The copy runs before the upload and cannot fail the chain. The temporary zip is deleted
        // whether the upload succeeds or fails.
        return copyToExportDirAsync(file).andThen(uploadFile(xml, file));
    }

    public final Completable uploadFile(String xml, File file) {
        // On upload failure the zip is deleted and the original error is re-emitted; on success it
        // is deleted afterwards, so deletion is attempted either way.
        return uploadRequest(new UploadRequest(xml, file))
            .onErrorResumeNext(e -> deleteFile(file).andThen(Completable.error(e)))
            .andThen(deleteFile(file));
    }

    public final Completable uploadWithoutAttachment(String xml) {
        return api.sendXml(xml).flatMapCompletable(result -> mapUploadResult((SupportRequestClient.Result) result));
    }

    /**
     * Turns the client result into either completion or an UploadException with the status code,
     * which the worker uses to choose between retry and failure.
     */
    public final Completable mapUploadResult(SupportRequestClient.Result result) {
        if (result.isSuccess()) {
            return Completable.complete();
        } else {
            return Completable.error(new UploadException(result.getStatusCode()));
        }
    }

    public final Completable uploadRequest(UploadRequest request) {
        return api
                .sendXmlWithFile(request.xml, request.attachment)
                .flatMapCompletable(result -> mapUploadResult((SupportRequestClient.Result) result));
    }

    public final Completable copyAndDelete(File file) {
        return copyToExportDirAsync(file).andThen(deleteFile(file));
    }

    public final Completable copyToExportDirAsync(File file) {
        // Errors are logged and then swallowed by onErrorComplete, and the copy itself runs on the
        // IO scheduler.
        return Completable.fromAction(() -> copyToExportDir(file))
                .doOnError(CustomerCareUploader::logUploadError)
                .subscribeOn(Schedulers.io())
                .onErrorComplete();
    }

    public final void copyToExportDir(File file) {
        // The name depends only on the device name, so device X gives vendor-X.zip and every
        // export from one device targets the same file path.
        String exportName =
                "vendor-"
                        + deviceInfo.getDeviceName()
                        + EXPORT_POSTFIX;

        FileUtils.copyFile2(file, new File(storage.getDirectory("export"), exportName));
    }

    public final Completable deleteFile(File file) {
        // The boolean from delete is discarded, so a file that is not removed still completes
        // normally.
        return Completable.fromAction(file::delete)
                .subscribeOn(Schedulers.io());
    }

    public final Single<File> zipLogs() {
        // A generated id goes into each archive name, as in attachment_<id>.zip, and the archiver
        // creates the file asynchronously.
        String zipName =
                "attachment_"
                    + UniqueIdGenerator.generateId()
                    + ".zip";

        return archiver.getFileAsync(zipName);
    }

    /**
     * Xml data for customer care server with its attachment file
     */
    public static class UploadRequest {
        public final File attachment;
        public final String xml;


        /**
         * @param xml        xml data for customer care server
         * @param attachment attachment file
         */
        public UploadRequest(String xml, File attachment) {
            this.xml = xml;
            this.attachment = attachment;
        }
    }

    /**
     * Error indicating that uploading customer care attachment failed
     */
    public static class UploadException extends RuntimeException {
        /**
         * Status code from the failed client result, also included in the exception message.
         */
        public final int httpCode;

        public UploadException(int httpCode) {
            super("uploading customer care failed with HTTP code " + httpCode);
            this.httpCode = httpCode;
        }

        public int getHttpCode() {
            return httpCode;
        }
    }
}
