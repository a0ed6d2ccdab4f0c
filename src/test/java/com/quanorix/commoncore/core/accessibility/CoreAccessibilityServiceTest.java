package com.quanorix.commoncore.core.accessibility;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.accessibility.AccessibilityEvent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AccessibilityEventDispatcher;
import unnamed.AccessibilityEventListener;
import unnamed.ServiceLocator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoreAccessibilityServiceTest {

    @Test
    public void theConnectedServiceHandsItsEventsToTheDispatchersListeners() {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(getMainLooper()).idle();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(CoreAccessibilityService.class.getName(), found.get(0).serviceInfo.name);
        assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, found.get(0).serviceInfo.permission);
        assertNotEquals(0, found.get(0).serviceInfo.metaData.getInt(AccessibilityService.SERVICE_META_DATA));

        AccessibilityEventDispatcher dispatcher = ServiceLocator.getInstance().getService(AccessibilityEventDispatcher.class);
        List<AccessibilityEvent> seen = new ArrayList<>();
        dispatcher.addListener(new AccessibilityEventListener() {
            @Override
            public Collection<String> getPackageNames() {
                return List.of("com.example.browser");
            }

            @Override
            public int getEventTypes() {
                return AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
            }

            @Override
            public long getNotificationTimeout() {
                return 50;
            }

            @Override
            public void onAccessibilityEvent(AccessibilityEvent event) {
                seen.add(event);
            }
        });
        assertFalse(dispatcher.isEnabled());

        CoreAccessibilityService service = Robolectric.setupService(CoreAccessibilityService.class);
        assertSame(dispatcher, service.eventProcessor);
        service.onServiceConnected();
        assertTrue(dispatcher.isEnabled());
        AccessibilityEvent browser = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        browser.setPackageName("com.example.browser");
        AccessibilityEvent other = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        other.setPackageName("com.example.launcher");
        service.onAccessibilityEvent(browser);
        service.onAccessibilityEvent(other);

        assertEquals(List.of(browser), seen);
        service.onDestroy();
        assertFalse(dispatcher.isEnabled());
    }
}
