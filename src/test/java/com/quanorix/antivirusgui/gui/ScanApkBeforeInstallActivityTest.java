package com.quanorix.antivirusgui.gui;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.LicensedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import unnamed.AppComponentImpl;
import unnamed.AppGraph;
import unnamed.ScanRequest;
import unnamed.Threat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Opening an APK is scanned before its install (SCAN_APK_REQUESTED, which the on-access scan's
 * scan-and-install handler takes): a clean one goes on to the installer, an infected one becomes
 * an unresolved threat and is not installed; an intent without a file asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanApkBeforeInstallActivityTest {
    static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    Application app;
    AppComponentImpl component;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(getMainLooper()).idle();
        component = LicensedApp.component();
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        ShadowEnvironment.addExternalDir("emulated");
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /**
     * The file provider keeps its roots for the process, here the whole run: the ones of this
     * test's storage are dropped, so that later tests find their own.
     */
    @After
    public void tearDown() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void aCleanApkGoesOnToTheInstallerAndAnInfectedOneBecomesAThreat() throws Exception {
        File clean = write("Download/game.apk", "a game");
        open(Intent.ACTION_VIEW, clean);
        awaitLogs(1);
        Intent install = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(component.threatResolver().getUnresolvedThreats().getValue().isEmpty());

        File infected = write("Download/infected.apk", EICAR);
        open(Intent.ACTION_INSTALL_PACKAGE, infected);
        awaitLogs(2);
        List<Threat> threats = component.threatResolver().getUnresolvedThreats().getValue();
        assertEquals(1, threats.size());
        assertEquals(infected.getPath(), threats.get(0).getPath());
        assertEquals(ScanRequest.ScanType.ON_ACCESS, component.scanRepository.get().getLogs().get(1).getType());
        assertNull("an infected file is not installed", Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anInfectedApkOfferedAsContentIsScannedAndBecomesAThreat() throws Exception {
        File infected = write("Download/infected.apk", EICAR);
        Uri content = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", infected);
        // served as a plain stream: closing the provider's ParcelFileDescriptor needs java.io opened to Robolectric
        Shadows.shadowOf(app.getContentResolver()).registerInputStream(content, new FileInputStream(infected));
        Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE).setDataAndType(content, "application/vnd.android.package-archive")
                .setClassName(app, ScanApkBeforeInstallActivity.class.getName()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertTrue(Robolectric.buildActivity(ScanApkBeforeInstallActivity.class, install).setup().get().isFinishing());
        awaitLogs(1);

        // the content is scanned from a copy in the cache, not from the provider's path
        List<Threat> threats = component.threatResolver().getUnresolvedThreats().getValue();
        assertEquals(1, threats.size());
        assertTrue(threats.get(0).getPath().startsWith(app.getCacheDir().getPath()));
        assertNull("an infected file is not installed", Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anIntentWithoutAnApkRequestsNoScan() throws Exception {
        ScanApkBeforeInstallActivity activity = Robolectric.buildActivity(ScanApkBeforeInstallActivity.class,
                new Intent(Intent.ACTION_VIEW)).setup().get();
        AppGraph.getInstance().getBackgroundExecutor().submit(() -> { }).get();
        Shadows.shadowOf(getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(component.scanRepository.get().getLogs().isEmpty());
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    /** Opens the file as the system's file manager does; the activity takes it and finishes. */
    void open(String action, File apk) {
        Intent open = new Intent(action).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(open, 0);
        assertEquals(ScanApkBeforeInstallActivity.class.getName(), found.get(0).activityInfo.name);
        ScanApkBeforeInstallActivity activity = Robolectric.buildActivity(ScanApkBeforeInstallActivity.class,
                open.setClassName(app, found.get(0).activityInfo.name)).setup().get();
        assertTrue(activity.isFinishing());
    }

    static File write(String path, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.US_ASCII));
        }
        return file;
    }

    void awaitLogs(int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (component.scanRepository.get().getLogs().size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, component.scanRepository.get().getLogs().size());
    }
}
