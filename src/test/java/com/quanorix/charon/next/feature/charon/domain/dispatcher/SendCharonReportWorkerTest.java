package com.quanorix.charon.next.feature.charon.domain.dispatcher;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.standin.TelemetryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.FilePaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A queued telemetry report, sent by SendCharonReportWorker (made by the component's worker
 * factory) to the telemetry server's stand-in: its metadata fields and data file arrive and both
 * files go; a report whose metadata file is gone sends nothing, and one whose metadata holds no
 * field fails and is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class SendCharonReportWorkerTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    TelemetryServer server;
    WorkManager workManager;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        LicensedApp.initializeWorkManager();
        workManager = WorkManager.getInstance(app);
        server = new TelemetryServer(200);
        System.setProperty(TelemetryServer.URL_SETTING, server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(TelemetryServer.URL_SETTING);
        server.close();
    }

    @Test
    public void aReportReachesTheServerAndAMissingOrEmptyMetadataSendsNothing() throws Exception {
        File metadata = write("report.meta", "type=crash;__;version=1.0");
        File data = write("report.dat", "stack trace");
        assertEquals(WorkInfo.State.SUCCEEDED, send(metadata, data));
        assertEquals(1, server.reports().size());
        String body = server.reports().get(0);
        assertTrue(body, body.contains("name=\"type\"") && body.contains("crash") && body.contains("stack trace"));
        assertFalse(metadata.exists() || data.exists());

        File kept = write("kept.dat", "data without metadata");
        assertEquals(WorkInfo.State.SUCCEEDED, send(new File(temp.getRoot(), "gone.meta"), kept));
        assertTrue(kept.exists());

        File empty = write("empty.meta", "no fields here");
        assertEquals(WorkInfo.State.FAILED, send(empty, write("empty.dat", "x")));
        assertFalse(empty.exists());
        assertEquals(1, server.reports().size());
    }

    WorkInfo.State send(File metadata, File data) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SendCharonReportWorker.class)
                .setInputData(new Data.Builder().putString(FilePaths.METADATA_PATH, metadata.getPath())
                        .putString(FilePaths.DATA_PATH, data.getPath()).build()).build();
        workManager.enqueue(request).getResult().get();
        for (int i = 0; i < 200 && !workManager.getWorkInfoById(request.getId()).get().getState().isFinished(); i++) {
            Thread.sleep(10);
        }
        return workManager.getWorkInfoById(request.getId()).get().getState();
    }

    File write(String name, String text) throws Exception {
        return Files.write(new File(temp.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8)).toFile();
    }
}
