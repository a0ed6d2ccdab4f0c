package com.quanorix.app.tvsecurity.main;

import android.app.Application;
import android.app.Notification;
import android.app.Service;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.commoncore.core.CoreService;
import com.quanorix.commoncore.core.ServiceProtectedApplication;
import com.quanorix.etvs.gp.HostServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppContextHolder;
import unnamed.ProtectionSettings;
import unnamed.ServiceLocator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theApplicationLoadsTheAppAndRunsTheCoreServiceInTheForeground() {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(getMainLooper()).idle();

        assertTrue(app instanceof MainApplication);
        // the loader ran TvApplicationInitializer, whose service initializer registered the settings
        assertTrue(AppContextHolder.isInitialized());
        assertNotNull(ServiceLocator.getInstance().getService(ProtectionSettings.class));
        Service core = HostServices.running.get(CoreService.class.getName());
        assertNotNull(core);
        assertSame(core, ((ServiceProtectedApplication) app).boundService);
        Notification notification = Shadows.shadowOf(core).getLastForegroundNotification();
        assertEquals("Security for TV", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
