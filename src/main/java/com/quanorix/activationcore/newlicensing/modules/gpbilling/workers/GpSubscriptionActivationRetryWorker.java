/*
 * Runs as a WorkManager job that retries activating a Google Play subscription purchase. After the
 * attempt limit it yields failure(). It ends with success() without contacting billing when
 * settings record no subscription purchase, when the plugin already reports activation, or when an
 * activation is already running. Otherwise it requests purchases, hands the first auto-renewing
 * one to GpPurchaseProcessor.activate and maps the response code to a result, then releases the
 * billing client under the tag it requested with. Each run starts with the same three checks, so a
 * retry() after activation lets the next run decide whether to stop.
 */
package com.quanorix.activationcore.newlicensing.modules.gpbilling.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.android.billingclient.api.BillingClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.android.billingclient.api.Purchase;

import unnamed.ActivationStateModule;
import unnamed.ActivationSettingKeys;
import unnamed.ComponentStore;
import unnamed.ComponentLocator;
import unnamed.SettingsModule;
import unnamed.ComponentProvider;
import unnamed.ComponentStateHolder;
import unnamed.ComponentHolderBound;
import unnamed.GpBillingHelper;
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
    public ListenableFuture<Result> startWork() {
        // The future is returned at once. In the billing path it is set later by the callback, and
        // in the other paths it is set before returning.
        final SettableFuture<Result> result = SettableFuture.create();
        // Works only while getRunAttemptCount() is at most 3. Past that it yields failure() without touching billing.
        if (getRunAttemptCount() <= 3) {
            // getRunAttemptCount() is 0 on the first run, so up to four runs get this far:
            // attempts 0, 1, 2 and 3.
            final ActivationPlugin activationPlugin = getPlugin(ActivationPlugin.class);
            final GpBillingHelper gpBillingHelper = getHelper(GpBillingHelper.class);
            // The checks short-circuit in order, so the plugin and ActivationStateModule are
            // consulted only when settings record a subscription purchase.
            if (!getModule(SettingsModule.class).get(ActivationSettingKeys.GP_SUBSCRIPTION_PURCHASED) ||
                    activationPlugin.isActivated() ||
                    getModule(ActivationStateModule.class).isActivationRunning()) {
                result.set(Result.success());
            } else {
                // The requested client is later released through gpBillingHelper with the same
                // tag, after every branch of the switch has set the result.
                getHelper(GpBillingHelper.class).requestPurchases("GP_ACTIVATION_RETRY_WORKER").onResult(res -> {
                    switch (res.getResponseCode()) {
                        case BillingClient.BillingResponseCode.OK:
                            // A null or empty purchase list ends with success().
                            if (res.getPurchases() == null || res.getPurchases().isEmpty()) {
                                result.set(Result.success());
                            } else {
                                for (Purchase purchase : res.getPurchases()) {
                                    // Only the first purchase for which isAutoRenewing() holds is activated.
                                    // Any non-empty list ends with retry(), whether or not one was
                                    // activated.
                                    if (purchase.isAutoRenewing()) {
                                        new GpPurchaseProcessor().activate(activationPlugin, purchase);
                                        // The loop stops after the first activation, so later
                                        // purchases in the list are not examined.
                                        result.set(Result.retry());
                                        break;
                                    } else {
                                        // For a purchase that is not auto-renewing, retry() is set
                                        // and the loop moves on. A second set on an already
                                        // completed SettableFuture has no effect.
                                        result.set(Result.retry());
                                    }
                                }
                            }
                            break;
                        // BILLING_UNAVAILABLE yields failure(), while any other non-OK code yields retry().
                        case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                            result.set(Result.failure());
                            break;
                        default:
                            result.set(Result.retry());
                            break;
                    }
                    // This release runs for every response code, including BILLING_UNAVAILABLE.
                    gpBillingHelper.releaseClient("GP_ACTIVATION_RETRY_WORKER");
                });
            }
        } else {
            result.set(Result.failure());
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
