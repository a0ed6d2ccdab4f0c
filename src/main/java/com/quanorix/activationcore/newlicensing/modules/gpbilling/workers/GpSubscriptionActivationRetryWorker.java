package com.quanorix.activationcore.newlicensing.modules.gpbilling.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import unnamed.ActivationStateModule;
import unnamed.ActivationSettingKeys;
import unnamed.ComponentStore;
import unnamed.ComponentLocator;
import unnamed.SettingsModule;
import unnamed.SettableResultFuture;
import unnamed.ComponentProvider;
import unnamed.ComponentStateHolder;
import unnamed.ComponentHolderBound;
import unnamed.GpBillingHelper;
import unnamed.ResultFuture;
import unnamed.ActivationPlugin;
import unnamed.ComponentProviderBound;
import unnamed.GpPurchaseProcessor;

public class GpSubscriptionActivationRetryWorker extends ListenableWorker implements ComponentProvider {

    public GpSubscriptionActivationRetryWorker(@NonNull Context context,
                                               @NonNull WorkerParameters workerParams
    ) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ResultFuture<Result> p() {
        final SettableResultFuture<Result> result = SettableResultFuture.create();
        // Works only while e() is at most 3. Past that it yields a() without touching billing.
        if (e() <= 3) {
            final ActivationPlugin activationPlugin = getPlugin(ActivationPlugin.class);
            final GpBillingHelper gpBillingHelper = getHelper(GpBillingHelper.class);
            // No query is made when no subscription purchase is recorded, the product is already
            // activated, or an activation is running. The billing client is then never requested,
            // so nothing needs releasing.
            if (!getModule(SettingsModule.class).get(ActivationSettingKeys.GP_SUBSCRIPTION_PURCHASED) ||
                    activationPlugin.isActivated() ||
                    getModule(ActivationStateModule.class).isActivationRunning()) {
                result.set(Result.c());
            } else {
                getHelper(GpBillingHelper.class).requestPurchases("GP_ACTIVATION_RETRY_WORKER").onResult(res -> {
                    switch (res.getResponseCode()) {
                        case BillingClient.BillingResponseCode.OK:
                            // A null or empty purchase list ends with c().
                            if (res.getPurchases() == null || res.getPurchases().isEmpty()) {
                                result.set(Result.c());
                            } else {
                                for (Purchase purchase : res.getPurchases()) {
                                    // Only the first purchase for which h() holds is activated.
                                    // Any non-empty list ends with b(), whether or not one was
                                    // activated.
                                    if (purchase.h()) {
                                        new GpPurchaseProcessor().activate(activationPlugin, purchase);
                                        result.set(Result.b());
                                        break;
                                    } else {
                                        result.set(Result.b());
                                    }
                                }
                            }
                            break;
                        // BILLING_UNAVAILABLE yields a(), while any other non-OK code yields b().
                        case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                            result.set(Result.a());
                            break;
                        default:
                            result.set(Result.b());
                            break;
                    }
                    // Releases under the same tag used for the request, after every response code.
                    gpBillingHelper.releaseClient("GP_ACTIVATION_RETRY_WORKER");
                });
            }
        } else {
            result.set(Result.a());
        }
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
