package com.quanorix.next.feature.coreservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;

import com.quanorix.etvs.gp.HostServices;
import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.NotificationIds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CoreServiceTest {

    @Test
    public void theAppsForegroundModeStartsTheCoreServiceWithItsPermanentNotificationOnceTheAppIsSetUp() {
        Shadows.shadowOf(getMainLooper()).idle();
        assertNull(HostServices.running.get(CoreService.class.getName()));

        LicensedApp.component().appSetupState.get().enable();
        Shadows.shadowOf(getMainLooper()).idle();

        Service service = HostServices.running.get(CoreService.class.getName());
        assertNotNull(service);
        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals("Security for TV", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("PERMANENT_CHANNEL_ID", notification.getChannelId());
        assertFalse(service.getSystemService(NotificationManager.class).getNotificationChannel("PERMANENT_CHANNEL_ID").canShowBadge());
        assertEquals(NotificationIds.INSTANCE.hashCode(), Shadows.shadowOf(service).getLastForegroundNotificationId());

        // the start ended the app's wait for it (as no restart); a later restart by the system (no intent) keeps the service
        assertFalse(LicensedApp.component().delayedInitializer.get().getSubject().getValue());
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 9));
    }
}
