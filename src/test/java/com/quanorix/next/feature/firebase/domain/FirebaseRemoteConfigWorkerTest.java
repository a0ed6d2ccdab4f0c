package com.quanorix.next.feature.firebase.domain;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quanorix.etvs.gp.LicensedApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FirebaseRemoteConfigWorkerTest {
    final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void clearFile() throws Exception {
        System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY);
        // the stand-in's config outlives the test's app (a new process would start without it): the next tests get a new one
        java.lang.reflect.Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theRemoteConfigsValuesReachTheirReadersAndItsFetchWorkSucceedsOnlyWhenTheConfigCanBeRead() throws Exception {
        LicensedApp.initializeWorkManager();
        // without its file the config can't be fetched, and the work fails
        assertEquals(WorkInfo.State.FAILED, runFetch());

        File file = File.createTempFile("remoteconfig", ".properties");
        Files.writeString(file.toPath(), "Production_version=9.1.0\n");
        System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, file.getPath());
        assertEquals(WorkInfo.State.SUCCEEDED, runFetch());

        // once the app is set up, the version check's reader gets the file's value, and the daily fetch is scheduled
        LicensedApp.component().appSetupState.get().enable();
        List<String> versions = new ArrayList<>();
        LicensedApp.component().remoteConfigController.get().observeValue("Production_version").subscribe(versions::add);
        Shadows.shadowOf(getMainLooper()).idle();
        assertEquals("9.1.0", versions.get(versions.size() - 1));
        // a key that the file does not set reads empty
        assertEquals("", LicensedApp.component().remoteConfigController.get().observeValue("Staging_version").blockingFirst());
        // the controller's work manager: the app's start may have made the controller before the test's work manager
        assertEquals(1, LicensedApp.component().remoteConfigController.get().scheduler.getWorkInfosForUniqueWork("firebase_remote_config_fetch").get().size());
    }

    WorkInfo.State runFetch() throws Exception {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(FirebaseRemoteConfigWorker.class);
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        UUID id = request.getId();
        long deadline = System.currentTimeMillis() + 5000;
        while (!WorkManager.getInstance(app).getWorkInfoById(id).get().getState().isFinished() && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return WorkManager.getInstance(app).getWorkInfoById(id).get().getState();
    }
}
