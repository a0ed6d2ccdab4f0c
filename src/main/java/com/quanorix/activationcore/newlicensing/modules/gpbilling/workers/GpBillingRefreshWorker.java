/*
 * Runs as a WorkManager job that asks the Google Play billing helper for purchases and turns the
 * billing response code into a WorkManager result. startWork returns a settable future at once,
 * and the billing callback fills it in later, so the work stays pending until the answer arrives.
 * On OK the job refreshes billing data and processes the returned purchases before it reports
 * success. Whatever the code, the callback then releases the client under the same tag it
 * requested with. The four component accessors hand this worker to ComponentLocator.
 */
package com.quanorix.activationcore.newlicensing.modules.gpbilling.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.android.billingclient.api.BillingClient;
import com.google.common.util.concurrent.ListenableFuture;

import unnamed.BillingDataRefresher;
import unnamed.BillingHelper;
import unnamed.ComponentStore;
import unnamed.ComponentLocator;
import unnamed.ComponentProvider;
import unnamed.ComponentStateHolder;
import unnamed.ComponentHolderBound;
import unnamed.GpBillingHelper;
import unnamed.ComponentProviderBound;
import unnamed.GpPurchaseProcessor;

public class GpBillingRefreshWorker extends ListenableWorker implements ComponentProvider {

    public GpBillingRefreshWorker(@NonNull Context context,
                                  @NonNull WorkerParameters workerParams
    ) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // WorkManager treats the work as running until this future is set, and only the callback
        // below sets it.
        final SettableFuture<Result> result = SettableFuture.create();
        final BillingHelper gpBillingHelper = getHelper(GpBillingHelper.class);
        // The tag passed here is the one given to releaseClient at the end of the callback, so the
        // request and the release stay paired.
        gpBillingHelper.requestPurchases("BILLING_DATA_REFRESH_WORKER").onResult(res -> {
            // The three service-connection failures share retry(). OK yields success(). Every other
            // response code yields failure().
            switch (res.getResponseCode()) {
                case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                    result.set(Result.retry());
                    break;
                case BillingClient.BillingResponseCode.OK:
                    // Billing data is refreshed before the purchases in this response are
                    // processed, and both run before success() is set.
                    new BillingDataRefresher().refresh();
                    new GpPurchaseProcessor().processPurchases(res);
                    result.set(Result.success());
                    break;
                default:
                    result.set(Result.failure());
            }
            // The client is released after the switch, so this runs for every response code, once
            // the result is already set.
            gpBillingHelper.releaseClient("BILLING_DATA_REFRESH_WORKER");
        });
        return result;
    }

    @Override
    public ComponentStore getComponent() {
        return ComponentLocator.getComponent(this);
    }

    @Override
    public <T extends ComponentStateHolder> T getModule(Class<T> clazz) {
        return ComponentLocator.getModule(this, clazz);
    }

    @Override
    public <T extends ComponentProviderBound> T getHelper(Class<T> clazz) {
        return ComponentLocator.getHelper(this, clazz);
    }

    @Override
    public <T extends ComponentHolderBound> T getPlugin(Class<T> clazz) {
        return ComponentLocator.getPlugin(this, clazz);
    }
}
