package com.quanorix.customercare.core.domain.handler;

import androidx.work.Data;

import unnamed.UniqueWorkPolicy;
import unnamed.WorkScheduler;
import unnamed.Logger;
import unnamed.WorkConstraints;
import unnamed.RequiredNetwork;
import unnamed.OneTimeWork;

public class CustomerCareScheduler {
    public final WorkScheduler workManager;

    public CustomerCareScheduler(WorkScheduler workManager) {
        this.workManager = workManager;
    }

    /**
     * Enqueues upload of the xml as unique work.
     * New work request will be skipped if an upload was enqueued earlier and has not finished.
     * Reports larger than 10240 bytes are not enqueued.
     */
    public void enqueueUpload(String xml, CustomerCareRequest.AttachMode attachMode, int toastMessage) {
        // The limit is on the byte length in the platform default charset, not on the character
        // count. Oversized reports are logged and dropped without telling the caller.
        if (xml.getBytes().length > 10240) {
            Logger.get().log("8758be1bbe6c3a40ea613d6447989fd95e8aed220ee5943479ab753be482398e");
            return;
        }
        Data inputData = new Data.Builder()
                .putString("xml", xml)
                .putInt("attach_logs_mode", attachMode.ordinal())
                .putInt("toast_message", toastMessage)
                .build();

        OneTimeWork workRequest = new OneTimeWork.Builder(SendCustomerCareSilentWorker.class)
                .setConstraints(new WorkConstraints.Builder()
                        .setRequiredNetworkType(RequiredNetwork.CONNECTED)
                        .build())
                .setInputData(inputData)
                .build();

        // With KEEP, this request is discarded while work named customer_care is still pending or
        // running.
        workManager.enqueueUniqueWork("customer_care", UniqueWorkPolicy.KEEP, workRequest);
    }
}
