package com.quanorix.etvs.gp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;

import unnamed.AppComponentImpl;
import unnamed.BaseApplication;
import unnamed.License;
import unnamed.LicenseStateManager;
import unnamed.PlanRegistry;

/**
 * Test code alone puts the app behind its first-run and licence checks: the app set up, and a
 * licence file in place as an activation that the licence server granted would put it.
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

    /** Marks the app set up and puts {@code license} in place (see {@link #setLicense}). */
    public static void setUp(License license) {
        setLicense(license);
        component().appSetupState.get().enable();
    }

    /**
     * Writes {@code license} as the licence file that a granted activation puts in place, has the
     * licence state refresh, and waits until the state has read it.
     */
    public static void setLicense(License license) {
        LicenseStateManager manager = component().licenseStore.get();
        StringBuilder xml = new StringBuilder("<product_license_file><id>test</id><license>");
        element(xml, "public_id", license.userId);
        element(xml, "type", license.type == null ? null : license.type.value);
        element(xml, "customer_email", license.email);
        xml.append("<active_product>");
        element(xml, "product_name", license.licenseName);
        element(xml, "product_code", String.valueOf(license.planId));
        element(xml, "expiration_date", Instant.ofEpochMilli(license.expiryTime).toString());
        element(xml, "license_status", license.state == null ? null : license.state.value);
        xml.append("</active_product></license></product_license_file>");
        try {
            Files.write(Paths.get(manager.filePath), xml.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (manager.stateObservable == null) {
            manager.getStateObservable().subscribe();
        }
        manager.requestRefresh();
        long until = System.currentTimeMillis() + 10_000L;
        License state = manager.getState();
        while (state.planId != license.planId || state.expiryTime != license.expiryTime || (license.type != null && state.type != license.type)) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("the licence state did not read the licence file: " + state);
            }
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(5);
            state = manager.getState();
        }
    }

    static void element(StringBuilder xml, String name, String value) {
        if (value != null) {
            xml.append('<').append(name).append('>').append(value).append("</").append(name).append('>');
        }
    }

    /** A test WorkManager that runs work at once through the component's worker factory. */
    public static void initializeWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext(), new Configuration.Builder()
                .setWorkerFactory(component().workerFactory())
                .setExecutor(new SynchronousExecutor())
                .build());
    }
}
