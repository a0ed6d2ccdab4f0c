package com.quanorix.next.feature.installreferrer;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import unnamed.PreferenceKeys;
import unnamed.Settings2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void withoutThePlayStoreTheReferrerFetchFailsAndNoCampaignIsKept() throws Exception {
        assertEquals(WorkInfo.State.FAILED, setUpAndFetch());
        assertFalse(new Settings2().isSet(PreferenceKeys.ANALYTICS_CAMPAIGN_DATA));
    }

    @Test
    public void thePlayStoresReferrerIsKeptAsTheCampaign() throws Exception {
        ComponentName store = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = store.getPackageName();
        playStore.versionCode = 80837300;
        Shadows.shadowOf(app.getPackageManager()).installPackage(playStore);
        Shadows.shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        Binder service = new Binder();
        service.attachInterface(new IGetInstallReferrerService() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "utm_source=tv&utm_campaign=" + request.getString("package_name"));
                return answer;
            }

            @Override
            public IBinder asBinder() {
                return service;
            }
        }, IGetInstallReferrerService.class.getName());
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store), store, service);

        assertEquals(WorkInfo.State.SUCCEEDED, setUpAndFetch());
        assertEquals("utm_source=tv&utm_campaign=" + app.getPackageName(), new Settings2().get(PreferenceKeys.ANALYTICS_CAMPAIGN_DATA));
    }

    /** Sets the app up, which starts the install referrer's feature, and returns the state its work ends in. */
    WorkInfo.State setUpAndFetch() throws Exception {
        LicensedApp.initializeWorkManager();
        Shadows.shadowOf(getMainLooper()).idle();
        LicensedApp.component().appSetupState.get().enable();
        // the feature reads its handled flag on the IO dispatcher before it enqueues the work
        long deadline = System.currentTimeMillis() + 5000;
        List<WorkInfo> works;
        do {
            Thread.sleep(10);
            Shadows.shadowOf(getMainLooper()).idle();
            works = WorkManager.getInstance(app).getWorkInfosForUniqueWork("INSTALL_REFERRER").get();
        } while ((works.isEmpty() || !works.get(0).getState().isFinished()) && System.currentTimeMillis() < deadline);
        return works.get(0).getState();
    }
}
