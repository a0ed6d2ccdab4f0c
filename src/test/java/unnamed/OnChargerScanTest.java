package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.standin.ModuleUpdateServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.quanorix.feature.antivirus.domain.onchargerscan.usecase.LastOnChargerScanDbVersionSettingsKey;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The on-charger scan (OnChargerScanFlow with OnChargerScanHandler): with the app set up, a free-tier
 * licence, a detection database newer than the last on-charger scan's, the screen off and the
 * charger connected, the device is scanned once for that database and the scan ends in the scan
 * log; it is not when any of these fails, nor with the scan while charging switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class OnChargerScanTest {
    static final long DAY = 24L * 60 * 60 * 1000;

    Application app;
    AppComponentImpl component;
    CoroutineScope features;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        component = LicensedApp.component();
    }

    @Test
    public void theDeviceIsScannedOnceForEachDatabaseOnTheChargerWithTheScreenOff() throws Exception {
        setUpWithFreeLicence();
        startFeatures(freeTierMonitor());

        screenOff();
        assertTrue(component.scanRepository.get().getLogs().isEmpty());
        charger(true);
        ScanRequest record = awaitScan(1);
        assertEquals(ScanRequest.ScanType.ON_CHARGING, record.getType());
        awaitRecordedDatabase();

        // the same database again: unplugged and plugged, it is not scanned a second time
        charger(false);
        charger(true);
        assertNoMoreScans(1);

        // an update of the modules brings a newer database: on the charger again, it is scanned
        int shipped = new NativeModules(component.scanRepository.get().session).getModuleInfo(NativeModuleType.SCANNER).getVersionCode();
        try (ModuleUpdateServer server = new ModuleUpdateServer(shipped + 1)) {
            System.setProperty(ModuleUpdateServer.URL_SETTING, server.url());
            new OnDemandScanStateHolder().performUpdate();
            long deadline = System.nanoTime() + 10_000_000_000L;
            while ((long) SettingsStore2.get(PreferenceKeys.LAST_UPDATE_TIME) == 0L && System.nanoTime() < deadline) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            System.clearProperty(ModuleUpdateServer.URL_SETTING);
        }
        settle();
        charger(false);
        charger(true);
        assertEquals(ScanRequest.ScanType.ON_CHARGING, awaitScan(2).getType());
    }

    @Test
    public void featuresStartedBeforeTheSetupScanOnceItCompletes() throws Exception {
        startFeatures(freeTierMonitor());
        screenOff();
        setUpWithFreeLicence();
        charger(true);
        assertEquals(ScanRequest.ScanType.ON_CHARGING, awaitScan(1).getType());
    }

    @Test
    public void noScanWhenAConditionFails() throws Exception {
        // not set up, and no licence
        startFeatures(freeTierMonitor());
        screenOff();
        charger(true);
        assertNoMoreScans(0);
        CoroutineScopeKt.cancel(features, null);

        // set up, with a premium licence: the app's own features, which want the free tier
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 30 * DAY));
        charger(false);
        charger(true);
        assertNoMoreScans(0);

        // a free licence, but the screen on
        setUpWithFreeLicence();
        charger(false);
        screenOn();
        startFeatures(freeTierMonitor());
        charger(true);
        assertNoMoreScans(0);

        // the screen off, but no charger
        charger(false);
        screenOff();
        assertNoMoreScans(0);

        // all conditions hold, but the user switched the scan while charging off
        new ScheduledScanViewModel().setScanFlags(null, false);
        charger(true);
        assertNoMoreScans(0);
    }

    void setUpWithFreeLicence() {
        LicensedApp.setUp(new License.LicenseBuilder()
                .withPlanId(PlanRegistry.FREE_PLAN_ID)
                .withType(License.LicenseType.FULL_PAID)
                .withState(License.LicenseState.ACTIVE)
                .withExpiryTime(System.currentTimeMillis() + 365 * DAY)
                .withLicenseName("Security Free")
                .build());
    }

    /** The licence as a product that offers the free tier tells it (the build's catalog doesn't). */
    LicenseMonitor freeTierMonitor() {
        PreferenceStore catalog = new PreferenceStore.Builder(PlanRegistry.PREMIUM_PLAN_ID, PlanRegistry.FREE_PLAN_ID, true).build();
        return new LicenseMonitor(component.licenseStore.get(), new SubscriptionClassifier(catalog, Clock.SYSTEM, new PriceCatalog()));
    }

    void startFeatures(LicenseMonitor licence) throws InterruptedException {
        features = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        new FeatureScopeManager(() -> component.features(licence)).activate(features);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void screenOff() throws InterruptedException {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        broadcast(Intent.ACTION_SCREEN_OFF);
    }

    void screenOn() throws InterruptedException {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
        broadcast(Intent.ACTION_SCREEN_ON);
    }

    void charger(boolean connected) throws InterruptedException {
        broadcast(connected ? Intent.ACTION_POWER_CONNECTED : Intent.ACTION_POWER_DISCONNECTED);
    }

    void broadcast(String action) throws InterruptedException {
        app.sendBroadcast(new Intent(action));
        settle();
    }

    ScanRequest awaitScan(int count) throws InterruptedException {
        ScanRepository repository = component.scanRepository.get();
        long deadline = System.nanoTime() + 30_000_000_000L;
        while ((repository.isRunning() || repository.getLogs().size() < count) && System.nanoTime() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("scan still running", repository.isRunning());
        List<ScanRequest> log = repository.getLogs();
        assertEquals(count, log.size());
        return log.get(count - 1);
    }

    /** Waits until the on-charger scan has recorded the database it scanned with. */
    void awaitRecordedDatabase() throws InterruptedException {
        Integer stored = null;
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (stored == null && System.nanoTime() < deadline) {
            stored = (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    component.appStateStore.get().readStateOrNull(LastOnChargerScanDbVersionSettingsKey.INSTANCE, continuation));
            Thread.sleep(10);
        }
        int version = new NativeModules(component.scanRepository.get().session).getModuleInfo(NativeModuleType.SCANNER).getVersionCode();
        assertEquals(Integer.valueOf(version), stored);
        settle();
    }

    /** Lets the features take in what changed: their flows read the stored state off the main thread. */
    void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void assertNoMoreScans(int count) throws InterruptedException {
        settle();
        assertFalse(component.scanRepository.get().isRunning());
        assertEquals(count, component.scanRepository.get().getLogs().size());
    }
}
