package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.test.core.app.ApplicationProvider;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's on-demand scan, from the app's component: the scan engine reads the installed
 * packages' APK files and the files on storage, and each run ends in the scan log.
 */
@RunWith(RobolectricTestRunner.class)
public class OnDemandScanTest {
    static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    Application app;
    AppComponentImpl component;
    File storage;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        component = (AppComponentImpl) ((BaseApplication) app).generatedComponent();
        storage = Environment.getExternalStorageDirectory();
    }

    /** The on-demand scan's page (OnDemandScanFragment) holds the report of a scan whose progress it showed, until it is cleared. */
    @Test
    public void theScanPageHoldsTheReportOfTheScanItShowedUntilItIsCleared() throws Exception {
        write(new File(storage, "Download/eicar.com"), EICAR.getBytes(StandardCharsets.US_ASCII));
        EventRegistry2.request(OnDemandScanCommands.ODSCAN_SET_UI_PROGRESS_VISIBLE, true);
        assertEquals(true, EventRegistry2.request(ResolverCommands.START_SCAN, ScanRequestBuilder.builder().build()).get());
        RealTimeProtectionTest.await(() -> EventRegistry2.request(OnDemandScanCommands.ANTIVIRUS_GET_UNRESOLVED_SCAN_REPORT).get() != null);
        ScanReport report = (ScanReport) EventRegistry2.request(OnDemandScanCommands.ANTIVIRUS_GET_UNRESOLVED_SCAN_REPORT).get();
        assertEquals("Eicar test file", report.getThreats().get(0).getThreatName());
        // once its scan is over, the page shows the held report (3); a scan that it doesn't show
        // drops the report as it starts (ON_DEMAND_SCAN_STARTED) and keeps none, so nothing shows (0)
        assertEquals(3, EventRegistry2.request(OnDemandScanCommands.ODSCAN_GET_UI_STATUS).get());
        EventRegistry2.request(OnDemandScanCommands.ODSCAN_SET_UI_PROGRESS_VISIBLE, false);
        EventRegistry2.request(ResolverCommands.START_SCAN, ScanRequestBuilder.builder().build());
        // the scan's log is written before its end reaches the page's status: both are awaited
        RealTimeProtectionTest.await(() -> component.scanRepository.get().getLogs().size() == 2
                && Integer.valueOf(0).equals(EventRegistry2.request(OnDemandScanCommands.ODSCAN_GET_UI_STATUS).get()));
        assertEquals(null, EventRegistry2.request(OnDemandScanCommands.ANTIVIRUS_GET_UNRESOLVED_SCAN_REPORT).get());
        assertEquals(0, EventRegistry2.request(OnDemandScanCommands.ODSCAN_GET_UI_STATUS).get());
    }

    @Test
    public void cleanAndThenInfectedDeviceAreBothKeptInTheScanLogAndCountedInTheStatistics() throws Exception {
        write(new File(storage, "Download/readme.apk"), zip("classes.dex", "plain dex bytes"));
        write(new File(storage, "Movies/holiday.txt"), "just text".getBytes(StandardCharsets.UTF_8));

        ScanRequest clean = runScan();
        int packages = app.getPackageManager().getInstalledApplications(0).size();
        assertEquals(0, clean.getItems().size());
        // level 1 takes in the packages and the application files on storage, not the text file
        assertEquals(packages + 1, clean.getRetryCount());
        assertFalse(clean.isForced());
        assertEquals(0, component.scanRepository.get().getProgress().getValue().getThreats().size());
        // the statistics count the items that the clean scan read, and no threat
        SecurityReportStatisticDao statistics = component.statisticsDatabase.get().getStatisticDao();
        List<Integer> antivirusEvents = Arrays.asList(AntivirusEvent.NEW_APP_SCANNED.getId(), AntivirusEvent.NEW_THREAT.getId());
        assertEquals(Arrays.asList("1=" + (packages + 1)), sums(statistics.getStatSums(StatisticsGroup.ANTIVIRUS, 0, Long.MAX_VALUE, antivirusEvents).blockingFirst()));
        long afterClean = System.currentTimeMillis();
        // the statistics view model sums this month's events of all groups for what shows them
        StatisticsViewModel month = (StatisticsViewModel) component.new ViewModelImpl(new SavedStateHandle())
                .getHiltViewModelMap().get(StatisticsViewModel.class).get();
        month.subscribe(0, month.getTimeAt(0), month.getOffsetMillis(0));
        List<List<SecurityReportStatSum>> shown = new ArrayList<>();
        ((LiveData<List<SecurityReportStatSum>>) month.getResults().get(0)).observeForever(shown::add);
        Thread.sleep(5);

        installPackage("com.example.infected", "Infected TV App", zip("assets/payload.bin", EICAR));
        write(new File(storage, "Download/eicar.com"), EICAR.getBytes(StandardCharsets.US_ASCII));

        ScanRequest infected = runScan();
        assertEquals(packages + 3, infected.getRetryCount());
        // sums by event over the span, both ends in it: both scans' items, the second one's threats;
        // a span that ends before the second scan holds the first one alone, another group nothing
        assertEquals(Arrays.asList("1=" + (2 * packages + 4), "2=2"),
                sums(statistics.getStatSums(StatisticsGroup.ANTIVIRUS, 0, Long.MAX_VALUE, antivirusEvents).blockingFirst()));
        assertEquals(Arrays.asList("1=" + (packages + 1)), sums(statistics.getStatSums(StatisticsGroup.ANTIVIRUS, 0, afterClean, antivirusEvents).blockingFirst()));
        assertEquals(0, statistics.getStatSums(StatisticsGroup.SCAM_PROTECTION, 0, Long.MAX_VALUE, Arrays.asList(1, 2)).blockingFirst().size());
        // the view model's statistics follow the new records
        List<String> both = Arrays.asList("1=" + (2 * packages + 4), "2=2");
        long deadline = System.currentTimeMillis() + 5_000;
        while ((shown.isEmpty() || !both.equals(sums(shown.get(shown.size() - 1)))) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(both, sums(shown.get(shown.size() - 1)));
        month.onCleared();
        List<String> found = new ArrayList<>();
        for (ScanInfiltration item : infected.getItems()) {
            found.add(item.getThreatName() + " " + item.getPackageName() + " " + new File(item.getPath()).getName());
        }
        assertEquals(2, found.size());
        assertTrue(found.toString(), found.contains("Eicar test file com.example.infected base.apk"));
        assertTrue(found.toString(), found.contains("Eicar test file null eicar.com"));

        List<ScanRequest> log = component.scanRepository.get().getLogs();
        assertEquals(2, log.size());
        assertEquals(0, log.get(0).getItems().size());
        assertEquals(packages + 1, log.get(0).getRetryCount());
        assertEquals(2, log.get(1).getItems().size());
        assertEquals(ScanRequest.ScanType.ON_DEMAND, log.get(1).getType());
    }

    @Test
    public void theScanCardsStateFollowsAScanFromStartToItsReport() throws Exception {
        write(new File(storage, "Download/eicar.com"), EICAR.getBytes(StandardCharsets.US_ASCII));
        OnDemandScanStateHolder card = new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(OnDemandScanStateHolder.class);
        List<ScanStateBase.ScanState> states = new ArrayList<>();
        card.getStateLiveData().observeForever(states::add);
        assertEquals(ScanStateBase.ScanState.DEFAULT, card.getCurrentState());
        assertEquals(0L, card.getSecondaryDelay());

        assertTrue(card.startScan());
        assertTrue(card.isScanRunning());
        assertFalse(card.startScan());
        runScan(false);

        assertEquals(Arrays.asList(ScanStateBase.ScanState.DEFAULT, ScanStateBase.ScanState.SCANNING,
                ScanStateBase.ScanState.FINISHED_NO_REPORT), states);
        assertEquals(ScanResultHolder.Level.SCAN_CRITICAL, card.getLastScanResult().getLevel());
        assertEquals(ScanResultHolder.Level.SCAN_CRITICAL, card.scanResult);
        assertTrue(card.getLastScanTime() > 0);
        // the card's "last scan" time is the one the settings keep
        assertEquals(card.getLastScanTime(), card.getSecondaryDelay());
        // a card made later reads the last scan's report
        assertEquals(ScanStateBase.ScanState.FINISHED_WITH_REPORT, new OnDemandScanStateHolder().getCurrentState());
    }

    @Test
    public void aScanStoppedRightAfterItsStartIsLoggedAsCancelled() throws Exception {
        write(new File(storage, "Download/eicar.com"), EICAR.getBytes(StandardCharsets.US_ASCII));
        OnDemandScanStateHolder card = new OnDemandScanStateHolder();
        ScanRepository repository = component.scanRepository.get();

        assertTrue(card.startScan());
        repository.stop(ScanStopReason.BY_USER);
        ScanRequest stopped = runScan(false);

        // cancelled: it ended before it had read all it was given
        assertTrue(stopped.isForced());
        assertEquals(ScanStateBase.ScanState.FINISHED_NO_REPORT, card.getCurrentState());
        // a cancelled scan leaves no time of a last scan
        assertEquals(0L, card.getSecondaryDelay());
    }

    @Test
    public void aSignatureInsideANestedArchiveEntryIsFound() throws Exception {
        // deflated inside an archive inside an archive: the bytes only show once both are opened
        byte[] inner = zip("res/raw/overlay.js", "var a = 1; QRX-TESTSIG:ADWARE-OVERLAY/D; run(a);");
        write(new File(storage, "Download/bundle.zip"), zip("inner.zip", inner));

        ScanRequest result = runScan();

        assertEquals(1, result.getItems().size());
        assertEquals("Android/Adware.Testmarker.D", result.getItems().get(0).getThreatName());
        ScanProgressEvent progress = component.scanRepository.get().getProgress().getValue();
        assertEquals(ScanResultHolder.Level.SCAN_WARNING, progress.getLevel());
    }

    @Test
    public void theScanLevelOfTheSettingsDecidesWhichFilesAreRead() throws Exception {
        write(new File(storage, "Documents/notes.txt"), ("notes " + EICAR).getBytes(StandardCharsets.US_ASCII));

        ScanRequest smart = runScan();
        assertEquals(1, smart.getPriority());
        assertEquals(0, smart.getItems().size());

        SettingsStore2.set(SettingKeys.SCAN_COUNT, 2);
        ScanRequest inDepth = runScan();
        assertEquals(2, inDepth.getPriority());
        assertEquals(smart.getRetryCount() + 1, inDepth.getRetryCount());
        assertEquals(1, inDepth.getItems().size());
        assertTrue(inDepth.getItems().get(0).getPath().endsWith("Documents/notes.txt"));
    }

    static List<String> sums(List<SecurityReportStatSum> sums) {
        List<String> events = new ArrayList<>();
        for (SecurityReportStatSum sum : sums) {
            events.add(sum.getEventId() + "=" + sum.getValue());
        }
        return events;
    }

    ScanRequest runScan() throws InterruptedException {
        return runScan(true);
    }

    ScanRequest runScan(boolean start) throws InterruptedException {
        ScanRepository repository = component.scanRepository.get();
        if (start) {
            assertTrue(component.scanUseCase().startManualScan());
        }
        long deadline = System.currentTimeMillis() + 30_000;
        while (repository.isRunning() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertFalse("scan still running", repository.isRunning());
        shadowOf(Looper.getMainLooper()).idle();
        ScanRequest record = repository.getFinished().getValue();
        assertNotNull(record);
        return record;
    }

    void installPackage(String packageName, String label, byte[] apk) throws IOException {
        File sourceDir = temp.newFolder(packageName);
        File apkFile = new File(sourceDir, "base.apk");
        write(apkFile, apk);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apkFile.getPath();
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static byte[] zip(String entry, String content) throws IOException {
        return zip(entry, content.getBytes(StandardCharsets.US_ASCII));
    }

    static byte[] zip(String entry, byte[] content) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(content);
            out.closeEntry();
        }
        return bytes.toByteArray();
    }

    static void write(File file, byte[] content) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
    }
}
