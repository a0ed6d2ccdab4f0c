package com.quanorix.customercare.core.domain.handler;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import unnamed.Logger;

public class CustomerCareScheduler {
    public final WorkManager workManager;

    public CustomerCareScheduler(WorkManager workManager) {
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

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SendCustomerCareSilentWorker.class)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .setInputData(inputData)
                .build();

        // With KEEP, this request is discarded while work named customer_care is still pending or
        // running.
        workManager.enqueueUniqueWork("customer_care", ExistingWorkPolicy.KEEP, workRequest);
    }
}
