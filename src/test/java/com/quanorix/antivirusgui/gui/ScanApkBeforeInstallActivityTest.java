package com.quanorix.antivirusgui.gui;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.framework.commands.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppEvents;
import unnamed.AppGraph;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScanApkBeforeInstallActivityTest {

    /** Stands where the scan side's component will take the request. */
    public static class ScanRequests {
        public final List<String> paths = new ArrayList<>();

        @Handler(declaredIn = AppEvents.class, key = "SCAN_APK_REQUESTED")
        public void onScanApkRequested(String path) {
            paths.add(path);
        }
    }

    @Test
    public void openingAnApkPostsAScanRequestForItsPathAndFinishes() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(getMainLooper()).idle();
        ScanRequests requests = new ScanRequests();
        AppGraph.getInstance().getComponentStore().register(ScanRequests.class, requests);

        List<String> paths = new ArrayList<>();
        for (String action : new String[]{Intent.ACTION_VIEW, Intent.ACTION_INSTALL_PACKAGE}) {
            Intent open = new Intent(action).setDataAndType(Uri.parse("file:///sdcard/Download/game.apk"),
                    "application/vnd.android.package-archive").setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(open, 0);
            assertEquals(ScanApkBeforeInstallActivity.class.getName(), found.get(0).activityInfo.name);
            ScanApkBeforeInstallActivity activity = Robolectric.buildActivity(ScanApkBeforeInstallActivity.class,
                    open.setClassName(app, found.get(0).activityInfo.name)).setup().get();
            assertTrue(activity.isFinishing());
            paths.add("/sdcard/Download/game.apk");
        }
        // the request goes out on the background executor
        AppGraph.getInstance().getBackgroundExecutor().submit(() -> { }).get();

        assertEquals(paths, requests.paths);
    }

    @Test
    public void anIntentWithoutAnApkRequestsNoScan() throws Exception {
        Shadows.shadowOf(getMainLooper()).idle();
        ScanRequests requests = new ScanRequests();
        AppGraph.getInstance().getComponentStore().register(ScanRequests.class, requests);

        ScanApkBeforeInstallActivity activity = Robolectric.buildActivity(ScanApkBeforeInstallActivity.class,
                new Intent(Intent.ACTION_VIEW)).setup().get();
        AppGraph.getInstance().getBackgroundExecutor().submit(() -> { }).get();

        assertTrue(activity.isFinishing());
        assertTrue(requests.paths.isEmpty());
    }
}
