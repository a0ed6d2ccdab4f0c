/*
 * Entry point for customer care requests: a request either triggers a local log export or becomes
 * an XML report queued for background upload. Reports are built from the payload minus the given
 * exclusions. They are then handed to the scheduler with the request's attach mode and toast
 * message. Exports go to the uploader off the main thread and post an event on the event bus once
 * finished.
 */
package com.quanorix.customercare.core.domain.handler;

import java.util.Collections;
import java.util.Set;

import unnamed.BrowserConfigurationsProvider;
import unnamed.ThemeResources;
import unnamed.ReportInfo;
import unnamed.ProductInfoReport;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.EventBus;

public class CustomerCareRequestHandler implements BrowserConfigurationsProvider {
    public final CustomerCareUploader uploader;
    public final ProductInfoReport reportBuilder;
    public final CustomerCareScheduler scheduler;
    public final EventBus eventBus;

    public CustomerCareRequestHandler(CustomerCareUploader uploader, ProductInfoReport reportBuilder, CustomerCareScheduler scheduler, EventBus eventBus) {
        this.uploader = uploader;
        this.reportBuilder = reportBuilder;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
    }

    public void handle(final CustomerCareRequest request) {
        // Same as passing an empty exclusion set.
        handle(request, Collections.emptySet());
    }

    public void handle(final CustomerCareRequest request, final Set exclusions) {
        // A payload whose email equals this fixed export address skips the report entirely:
        // nothing is built or queued, and only the log archive is exported.
        if ("export@vendor.example".equals(request.getPayload().getEmail())) {
            uploadForExport();
        } else {
            ReportInfo payload = request.getPayload();
            String xml = reportBuilder.buildReport(payload, exclusions);

            scheduler.enqueueUpload(
                xml,
                request.getAttachMode(),
                request.getToastMessage()
            );
        }
    }

    /**
     * Creates the log archive in the export directory on a background thread
     * and notifies on the main thread when done.
     */
    public final void uploadForExport() {
        uploader.createAttachment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyExportSent);
    }

    public final void notifyExportSent() {
        eventBus.post(ThemeResources.themeStyleRes);
    }
}
