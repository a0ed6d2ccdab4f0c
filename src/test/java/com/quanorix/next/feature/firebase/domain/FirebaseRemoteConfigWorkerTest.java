package com.quanorix.next.feature.firebase.domain;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quanorix.etvs.gp.LicensedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.UUID;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FirebaseRemoteConfigWorkerTest {
    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    @After
    public void forgetRemoteConfig() throws Exception {
        System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY);
        Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theRemoteConfigsFetchWorkSucceedsOnlyWhenTheConfigCanBeRead() throws Exception {
        LicensedApp.initializeWorkManager();
        // without its file the config can't be fetched, and the work fails
        assertEquals(WorkInfo.State.FAILED, runFetch());

        File file = File.createTempFile("remoteconfig", ".properties");
        Files.writeString(file.toPath(), "Production_version=9.1.0\n");
        System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, file.getPath());
        assertEquals(WorkInfo.State.SUCCEEDED, runFetch());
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
