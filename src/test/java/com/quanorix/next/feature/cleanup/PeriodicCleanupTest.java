package com.quanorix.next.feature.cleanup;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import unnamed.AppComponentImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daily upkeep: the app's start schedules PeriodicCleanupWorker, and the worker, made by the
 * component's worker factory, removes what the scan engine left in its temporary folder and keeps
 * its modules; with no such folder it still ends well.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicCleanupTest {

    @Test
    public void theStartSchedulesItAndItRemovesTheEnginesTemporaryFiles() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppComponentImpl.CLEANUP_WORK).get();
        assertEquals(1, works.size());

        File modules = new File(app.getFilesDir(), "modules");
        File temp = new File(modules, "tmp_android");
        assertTrue(temp.mkdirs());
        File leftover = Files.write(new File(temp, "scan.tmp").toPath(), new byte[] {1}).toFile();
        File module = Files.write(new File(modules, "em001.dat").toPath(), new byte[] {2}).toFile();
        assertEquals(ListenableWorker.Result.success(), run(app));
        assertFalse(leftover.exists());
        assertTrue(module.exists());

        assertTrue(temp.delete());
        assertEquals(ListenableWorker.Result.success(), run(app));
    }

    static ListenableWorker.Result run(Application app) throws Exception {
        return TestListenableWorkerBuilder.from(app, PeriodicCleanupWorker.class)
                .setWorkerFactory(LicensedApp.component().workerFactory()).build().startWork().get();
    }
}
