package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scheduled scan: switched on in the antivirus settings, ScheduledScanController sets its
 * alarm for the schedule's next time; when Robolectric's clock reaches it, the alarm's broadcast
 * starts the scan at the settings' scan level, the scan ends in the scan log, and the next alarm is
 * set. Without a premium licence, or switched off, no alarm is set.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledScanTest {
    static final long DAY = 24L * 60 * 60 * 1000;

    Application app;
    AppComponentImpl component;
    ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        ShadowAlarmManager.setAutoSchedule(true);
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        component = LicensedApp.component();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void theScheduledScanRunsWhenItsTimeComesAndIsLogged() throws Exception {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 30 * DAY));
        SettingsStore2.set(SettingKeys.SCAN_COUNT, 2);

        new ScheduledScanViewModel().setScanFlags(true, null);

        // the alarm goes off at the schedule's next 03:00
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(System.currentTimeMillis() + alarm.getTriggerAtMs() - SystemClock.elapsedRealtime());
        assertEquals(3, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        // a minute before, nothing runs; at its time, the scan does
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(alarm.getTriggerAtMs() - SystemClock.elapsedRealtime() - 60_000));
        assertFalse(component.scanRepository.get().isRunning());
        assertTrue(component.scanRepository.get().getLogs().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        ScanRequest record = awaitScan();

        assertEquals(ScanRequest.ScanType.SCHEDULED, record.getType());
        assertEquals(2, record.getPriority());
        List<ScanRequest> log = component.scanRepository.get().getLogs();
        assertEquals(1, log.size());
        assertEquals(ScanRequest.ScanType.SCHEDULED, log.get(0).getType());
        // and the next run is set, once the scan's end reaches the controller
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (alarms.peekNextScheduledAlarm() == null && System.nanoTime() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void noAlarmWithoutPremiumOrWithTheScanSwitchedOff() {
        // no licence: the scheduled scan is premium-only
        new ScheduledScanViewModel().setScanFlags(true, null);
        assertNull(alarms.peekNextScheduledAlarm());

        // premium, and the alarm is set; switched off, it is cancelled
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 30 * DAY));
        new ScheduledScanViewModel().setScanFlags(true, null);
        assertNotNull(alarms.peekNextScheduledAlarm());
        new ScheduledScanViewModel().setScanFlags(false, null);
        assertNull(alarms.peekNextScheduledAlarm());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * DAY));
        assertFalse(component.scanRepository.get().isRunning());
        assertTrue(component.scanRepository.get().getLogs().isEmpty());
    }

    ScanRequest awaitScan() throws InterruptedException {
        ScanRepository repository = component.scanRepository.get();
        long deadline = System.nanoTime() + 30_000_000_000L;
        while ((repository.isRunning() || repository.getLogs().isEmpty()) && System.nanoTime() < deadline) {
            Thread.sleep(10);
        }
        assertFalse("scan still running", repository.isRunning());
        shadowOf(Looper.getMainLooper()).idle();
        return repository.getFinished().getValue();
    }
}
