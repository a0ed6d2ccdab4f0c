package unnamed;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.quanorix.core.scheduling.android.domain.ScheduledWorker;

import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The idle scan: switched on in the antivirus settings, it is scheduled with WorkManager to run
 * while the device idles; when WorkManager's test driver reports the device idle, the scheduled
 * worker runs IdleScanRunner, and the scan ends in the scan log at the settings' scan level.
 * While the device is not idle, or once the scan is switched off, it does not run; a scheduled work
 * that names no action fails.
 */
@RunWith(RobolectricTestRunner.class)
public class IdleScanTest {
    Application app;
    AppComponentImpl component;
    WorkManager workManager;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        component = LicensedApp.component();
        LicensedApp.initializeWorkManager();
        workManager = WorkManager.getInstance(app);
    }

    @Test
    public void theIdleScanRunsWhenTheDeviceIdles() throws Exception {
        SettingsStore2.set(SettingKeys.SCAN_COUNT, 2);
        idleScanViewModel().setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();

        WorkInfo work = idleWork();
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertTrue(work.getConstraints().requiresDeviceIdle());
        assertTrue(component.scanRepository.get().getLogs().isEmpty());

        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(work.getId());
        ScanRequest record = awaitScan();

        assertEquals(ScanRequest.ScanType.ON_IDLE, record.getType());
        assertEquals(2, record.getPriority());
        // the setting, written in the background, holds in the stored preferences, which a new reader sees
        boolean stored = false;
        for (int i = 0; i < 1000 && !stored; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            stored = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(component.onIdleScanPreferences().observeEnabled(), continuation));
            Thread.sleep(stored ? 0 : 10);
        }
        assertTrue(stored);
    }

    @Test
    public void noIdleScanWhileTheDeviceIsInUseOrWithTheScanSwitchedOff() throws Exception {
        IdleScanViewModel viewModel = idleScanViewModel();
        viewModel.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        // the device never idles: the work waits
        Thread.sleep(200);
        assertEquals(WorkInfo.State.ENQUEUED, idleWork().getState());
        assertTrue(component.scanRepository.get().getLogs().isEmpty());

        viewModel.setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.CANCELLED, idleWork().getState());
        assertFalse(component.scanRepository.get().isRunning());
        assertTrue(component.scanRepository.get().getLogs().isEmpty());

        // a scheduled work that names no action finds no handler and fails
        try {
            TestListenableWorkerBuilder.from(app, ScheduledWorker.class).setWorkerFactory(component.workerFactory()).build().startWork().get();
            throw new AssertionError("the work ran without an action");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    IdleScanViewModel idleScanViewModel() {
        return (IdleScanViewModel) component.new ViewModelImpl(new SavedStateHandle()).getHiltViewModelMap()
                .get(IdleScanViewModel.class).get();
    }

    WorkInfo idleWork() throws Exception {
        List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(IdleScanViewModel.IDLE_SCAN_WORK).get();
        assertEquals(1, works.size());
        return works.get(0);
    }

    ScanRequest awaitScan() throws InterruptedException {
        ScanRepository repository = component.scanRepository.get();
        long deadline = System.nanoTime() + 30_000_000_000L;
        while ((repository.isRunning() || repository.getLogs().isEmpty()) && System.nanoTime() < deadline) {
            Thread.sleep(10);
        }
        assertFalse("scan still running", repository.isRunning());
        List<ScanRequest> log = repository.getLogs();
        assertEquals(1, log.size());
        return log.get(0);
    }
}
