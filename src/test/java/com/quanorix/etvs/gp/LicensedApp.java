package com.quanorix.etvs.gp;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import unnamed.AppComponentImpl;
import unnamed.BaseApplication;
import unnamed.License;
import unnamed.PlanRegistry;

/**
 * Test code alone puts the app behind its first-run and licence checks: the app set up, and a
 * licence stored as an activation that the licence server granted would store it.
 */
public final class LicensedApp {
    private LicensedApp() {
    }

    public static AppComponentImpl component() {
        Application app = ApplicationProvider.getApplicationContext();
        return (AppComponentImpl) ((BaseApplication) app).generatedComponent();
    }

    /** A premium licence, active until {@code expiryTime}. */
    public static License premiumLicense(long expiryTime) {
        return new License.LicenseBuilder()
                .withPlanId(PlanRegistry.PREMIUM_PLAN_ID)
                .withType(License.LicenseType.FULL_PAID)
                .withState(License.LicenseState.ACTIVE)
                .withExpiryTime(expiryTime)
                .withLicenseName("Security Premium")
                .withEmail("user@example.com")
                .build();
    }

    /** Marks the app set up and stores {@code license}. */
    public static void setUp(License license) {
        component().appSetupState.get().enable();
        component().licenseStore.get().save(license);
    }

    /** A test WorkManager that runs work at once through the component's worker factory. */
    public static void initializeWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext(), new Configuration.Builder()
                .setWorkerFactory(component().workerFactory())
                .setExecutor(new SynchronousExecutor())
                .build());
    }
}
