package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.R;
import com.quanorix.etvs.gp.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.quanorix.etvs.gp.Screen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After a scan from the dashboard that found two threats (an infected application and an infected
 * file), the user resolves them: the file is removed from the device, the application ignored,
 * and the whitelist, reached from the antivirus settings, decides what the next scans report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ThreatsFlowTest {
    static final String INFECTED = "com.example.infected";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    Application app;
    AppComponentImpl component;
    File infectedFile;

    @Before
    public void setUp() throws IOException {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        component = (AppComponentImpl) ((BaseApplication) app).generatedComponent();
        // as on a device, the shared storage is there, and the app has no access to all files until
        // the user allows it
        ShadowEnvironment.addExternalDir("emulated");
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT);
        installPackage(INFECTED, "Infected TV App", OnDemandScanTest.zip("assets/payload.bin", OnDemandScanTest.EICAR));
        infectedFile = new File(Environment.getExternalStorageDirectory(), "Download/eicar.com");
        OnDemandScanTest.write(infectedFile, OnDemandScanTest.EICAR.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void fromTheDashboardTheUserRemovesOneThreatIgnoresTheOtherAndTakesItOffTheWhitelist() throws Exception {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        component.termsOfUse.get().giveConsent();
        Screen screen = Screen.start(Screen.launcherIntent());
        FragmentActivity activity = (FragmentActivity) screen.activity;
        assertEquals(2, scanFromDashboard(screen).getItems().size());
        // the status card tells of the threats and leads to their grid
        clickCard(activity, "Security risk");
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Threats detected", "Resolve all", "Infected TV App", "eicar.com")));

        ThreatResolver resolver = component.threatResolver();
        Threat application = threat(INFECTED);
        allowAllFilesAccess();
        clickCard(activity, "eicar.com");
        texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Anti-virus test file", "eicar.com", "Detection", "Eicar test file", infectedFile.getPath(), "Remove", "Ignore")));
        assertFalse("a test file is of no class", texts.contains("Class:"));
        click(screen, "Remove");
        assertFalse("the infected file is deleted", infectedFile.exists());
        assertEquals(Collections.singletonList(application), resolver.getUnresolvedThreats().getValue());
        // the threat is gone: its screen leaves, back to the grid
        texts = texts(screen);
        assertFalse(texts.toString(), texts.contains("eicar.com"));
        assertTrue(texts.toString(), texts.contains("Infected TV App"));

        clickCard(activity, "Infected TV App");
        assertTrue(texts(screen).containsAll(List.of("Infected TV App", INFECTED, "Remove", "Ignore")));
        click(screen, "Ignore");
        List<ThreatRule> whitelist = component.ruleRepository().getAllRules();
        assertEquals(1, whitelist.size());
        assertEquals(application.getPath(), whitelist.get(0).getPath());
        // nothing left to resolve: the threat's screen and the grid leave for the dashboard
        texts = texts(screen);
        assertTrue(texts.toString(), texts.contains("You are protected"));
        assertEquals(0, scanFromDashboard(screen).getItems().size());
        assertTrue(texts(screen).contains("You are protected"));

        // the antivirus settings lead to the whitelist; clicking the threat takes it off
        clickCard(activity, "Antivirus");
        assertTrue(activity.findViewById(R.id.m).performClick());
        texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ignored threats", application.getPath())));
        clickCard(activity, application.getPath());
        assertTrue(component.ruleRepository().getAllRules().isEmpty());
        for (int i = 0; i < 3 && texts(screen).contains("Antivirus settings"); i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
        ScanRequest again = scanFromDashboard(screen);
        assertEquals(1, again.getItems().size());
        assertEquals(INFECTED, again.getItems().get(0).getPackageName());
        assertEquals(1, resolver.getUnresolvedThreats().getValue().size());
    }

    @Test
    public void theWhitelistsHeaderTakesAllOffAndLeaves() {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        RuleRepository rules = component.ruleRepository();
        for (String path : new String[]{"/sdcard/a.apk", "/sdcard/b.apk"}) {
            rules.createRule(new Threat(ScanTarget.file(path), new ScanResultHolder(ScanResultHolder.Level.SCAN_CRITICAL, "Android/Spy.Testmarker.B")));
        }
        Screen screen = Screen.start(Screen.launcherIntent());
        FragmentActivity activity = (FragmentActivity) screen.activity;
        clickCard(activity, "Antivirus");
        assertTrue(activity.findViewById(R.id.m).performClick());
        assertTrue(texts(screen).containsAll(List.of("Stop ignoring all", "/sdcard/a.apk", "/sdcard/b.apk")));
        clickCard(activity, "Stop ignoring all");
        assertTrue(rules.getAllRules().isEmpty());
        List<String> texts = texts(screen);
        assertFalse(texts.toString(), texts.contains("/sdcard/b.apk"));
        assertTrue(texts.toString(), texts.contains("Antivirus settings"));
    }

    @Test
    public void removingAThreatAsksForAllFilesAccessFirst() throws Exception {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        scan();
        Screen screen = Screen.start(Screen.launcherIntent());
        FragmentActivity activity = (FragmentActivity) screen.activity;
        clickCard(activity, "Security risk");
        clickCard(activity, "eicar.com");
        click(screen, "Remove");
        // the antivirus permission screen opens and at once asks for the system's page
        assertTrue(texts(screen).contains("Permissions needed"));
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), asked.getData());
        assertTrue("nothing is removed without the access", infectedFile.exists());
        // back from the page without the access, the permission screen stays; granted, it leaves
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(screen).contains("Permissions needed"));
        click(screen, "Allow");
        allowAllFilesAccess();
        shadowOf(activity).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(screen).contains("Permissions needed"));
        assertTrue("the threat's screen is back", texts(screen).contains(infectedFile.getPath()));
        assertTrue(infectedFile.exists());

        // granted, the user presses remove again
        click(screen, "Remove");
        assertFalse(infectedFile.exists());
        // an application's removal asks the system uninstaller; it stays a threat, and its screen
        // stays, until the package is gone
        clickCard(activity, "Infected TV App");
        click(screen, "Remove");
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:" + INFECTED), uninstall.getData());
        assertTrue(texts(screen).contains(INFECTED));
        shadowOf(app.getPackageManager()).removePackage(INFECTED);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + INFECTED)));
        assertFalse(texts(screen).contains(INFECTED));
    }

    @Test
    public void withoutTheAppsPageOfAllFilesAccessItsDialogOutlivesARestoreAndSkips() throws Exception {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        scan();
        Screen screen = Screen.start(Screen.launcherIntent());
        FragmentActivity activity = (FragmentActivity) screen.activity;
        clickCard(activity, "Security risk");
        clickCard(activity, "eicar.com");
        // a device that has no page of all-files access for the app
        shadowOf(app).checkActivities(true);
        click(screen, "Remove");
        // the system recreates the activity with the dialog that offers the general page
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, saved);
        Activity restored = Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(saved).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(Screen.texts(restored).contains("Permissions needed"));
    }

    @Test
    public void anApplicationIsResolvedOnlyOnceTheUninstallerRemovedIt() throws Exception {
        scan();
        ThreatResolver resolver = component.threatResolver();
        new ScanViewModel().processThreats(resolver.getUnresolvedThreats().getValue());

        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:" + INFECTED), uninstall.getData());
        assertFalse(infectedFile.exists());
        // the application stays a threat while its package is there
        assertEquals(Collections.singletonList(threat(INFECTED)), resolver.getUnresolvedThreats().getValue());

        // an update of the package (removed to be replaced) leaves it a threat
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + INFECTED)).putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, resolver.getUnresolvedThreats().getValue().size());

        shadowOf(app.getPackageManager()).removePackage(INFECTED);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + INFECTED)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resolver.getUnresolvedThreats().getValue().isEmpty());
        assertFalse(resolver.getUnresolvedThreatsFound().getValue());
        assertEquals(0, scan().getItems().size());
    }

    @Test
    public void aRuleCoversTheSameDetectionInTheSameItemOnly() {
        RuleRepository rules = component.ruleRepository();
        Threat inDownload = new Threat(ScanTarget.file("/sdcard/Download/a.apk"), new ScanResultHolder(ScanResultHolder.Level.SCAN_CRITICAL, "Android/Spy.Testmarker.B"));
        rules.createRule(inDownload);

        assertTrue(rules.hasRule(new Threat(ScanTarget.file("/sdcard/Download/a.apk"), new ScanResultHolder(ScanResultHolder.Level.SCAN_CRITICAL, "Android/Spy.Testmarker.B"))));
        assertFalse(rules.hasRule(new Threat(ScanTarget.file("/sdcard/Movies/a.apk"), new ScanResultHolder(ScanResultHolder.Level.SCAN_CRITICAL, "Android/Spy.Testmarker.B"))));
        assertFalse(rules.hasRule(new Threat(ScanTarget.file("/sdcard/Download/a.apk"), new ScanResultHolder(ScanResultHolder.Level.SCAN_CRITICAL, "Android/Ransom.Testmarker.C"))));

        // a variant is kept under its family's name, and shown as a variant again
        Threat variant = new Threat(ScanTarget.file("/sdcard/b.apk"), new ScanResultHolder(ScanResultHolder.Level.SCAN_WARNING, "a variant of Android/Adware.Testmarker.D"));
        rules.createRule(variant);
        assertTrue(rules.hasRule(variant));
        List<String> shown = new ArrayList<>();
        for (Object rule : rules.getAllRules()) {
            shown.add(((ThreatRule) rule).getDisplayName());
        }
        assertEquals(List.of("Android/Spy.Testmarker.B", "a variant of Android/Adware.Testmarker.D"), shown);
        // kept across a restart of the store
        assertEquals(2, new RuleStore(app).getList(StoreKeys.RULES).size());
    }

    /** What the user grants on the system's page of all-files access. */
    void allowAllFilesAccess() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    void setAllFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Clicks the button that shows the text. */
    static void click(Screen screen, String text) {
        View button = find(screen.activity.getWindow().getDecorView(), text);
        assertNotNull("no button shows " + text, button);
        assertTrue(button.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the card that shows the text, first moving down, then up the screen with the D-pad while none does. */
    static void clickCard(FragmentActivity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View card = find(decor, text);
        for (int i = 0; card == null && i < 16; i++) {
            boolean down = i < 8;
            if (!decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, down ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP))) {
                View next = decor.findFocus().focusSearch(down ? View.FOCUS_DOWN : View.FOCUS_UP);
                if (next != null) {
                    next.requestFocus();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            card = find(decor, text);
        }
        assertNotNull("no card shows " + text, card);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        assertTrue(card.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the screen shows once the grid's delayed refresh (330 ms) has run. */
    static List<String> texts(Screen screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen.texts();
    }

    Threat threat(String packageName) {
        for (Threat threat : component.threatResolver().getUnresolvedThreats().getValue()) {
            if (packageName == null ? threat.getPackageName() == null : packageName.equals(threat.getPackageName())) {
                return threat;
            }
        }
        assertNull("no threat of " + packageName, packageName);
        return null;
    }

    /** The scan that the dashboard's scan card starts, once it ended. */
    static ScanRequest scanFromDashboard(Screen screen) throws InterruptedException {
        clickCard((FragmentActivity) screen.activity, "Scan now");
        return finished();
    }

    ScanRequest scan() throws InterruptedException {
        assertTrue(component.scanUseCase().startManualScan());
        return finished();
    }

    static ScanRequest finished() throws InterruptedException {
        AppComponentImpl component = LicensedApp.component();
        ScanRepository repository = component.scanRepository.get();
        long deadline = System.currentTimeMillis() + 30_000;
        while (repository.isRunning() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertFalse("scan still running", repository.isRunning());
        shadowOf(Looper.getMainLooper()).idle();
        component.threatResolver();
        shadowOf(Looper.getMainLooper()).idle();
        ScanRequest record = repository.getFinished().getValue();
        assertNotNull(record);
        return record;
    }

    void installPackage(String packageName, String label, byte[] apk) throws IOException {
        File apkFile = new File(temp.newFolder(packageName), "base.apk");
        OnDemandScanTest.write(apkFile, apk);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apkFile.getPath();
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
