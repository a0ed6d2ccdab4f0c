package com.quanorix.activationcore.newlicensing.modules.gpbilling.workers;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivationSettingKeys;
import unnamed.Settings2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Play's billing workers, run by WorkManager's test driver through the component's worker factory,
 * against the served billing client, which finds no billing service here: the purchases' refresh
 * fails on the client's error, and the subscription's activation retry has nothing to do until a
 * subscription was bought, then fails on the same error.
 */
@RunWith(RobolectricTestRunner.class)
public class GpBillingWorkersTest {
    WorkManager workManager;

    @Before
    public void setUp() {
        shadowOf(Looper.getMainLooper()).idle();
        LicensedApp.initializeWorkManager();
        workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void billingRefreshFailsOnTheUnavailableBillingService() throws Exception {
        assertEquals(WorkInfo.State.FAILED, run(GpBillingRefreshWorker.class));
    }

    @Test
    public void activationRetryQueriesOnlyAfterAPurchase() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, run(GpSubscriptionActivationRetryWorker.class));
        new Settings2().set(ActivationSettingKeys.GP_SUBSCRIPTION_PURCHASED, true);
        assertEquals(WorkInfo.State.FAILED, run(GpSubscriptionActivationRetryWorker.class));
    }

    private WorkInfo.State run(Class<? extends ListenableWorker> worker) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).build();
        workManager.enqueue(request).getResult().get();
        for (int i = 0; i < 50 && !workManager.getWorkInfoById(request.getId()).get().getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return workManager.getWorkInfoById(request.getId()).get().getState();
    }
}
