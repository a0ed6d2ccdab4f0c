package com.quanorix.activationcore.newlicensing.modules.gpbilling.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.android.billingclient.api.BillingClient;

import unnamed.BillingDataRefresher;
import unnamed.BillingHelper;
import unnamed.ComponentStore;
import unnamed.ComponentLocator;
import unnamed.SettableResultFuture;
import unnamed.ComponentProvider;
import unnamed.ComponentStateHolder;
import unnamed.ComponentHolderBound;
import unnamed.GpBillingHelper;
import unnamed.ResultFuture;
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
    public ResultFuture<Result> p() {
        final SettableResultFuture<Result> result = SettableResultFuture.create();
        final BillingHelper gpBillingHelper = getHelper(GpBillingHelper.class);
        gpBillingHelper.requestPurchases("BILLING_DATA_REFRESH_WORKER").onResult(res -> {
            // The three service-connection failures share b(). OK yields c(). Every other response
            // code yields a().
            switch (res.getResponseCode()) {
                case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                    result.set(Result.b());
                    break;
                case BillingClient.BillingResponseCode.OK:
                    // Data is refreshed before purchases are processed. Both happen only on an OK
                    // response.
                    new BillingDataRefresher().refresh();
                    new GpPurchaseProcessor().processPurchases(res);
                    result.set(Result.c());
                    break;
                default:
                    result.set(Result.a());
            }
            // This runs after every branch, so the client taken for this query is always released.
            // The tag must match the one passed to requestPurchases.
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
