package com.quanorix.antiphishing.next.presentation.blocking;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.commoncore.core.accessibility.CoreAccessibilityService;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.standin.UrlReputationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import unnamed.AntiphishingStateTest;
import unnamed.ScanCounter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Anti-phishing from the program's start: a browser's address, seen through the accessibility
 * service, is resolved by the reputation stand-in, and a malicious one is blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiphishingBlockingTest {
    private static final String BROWSER = AntiphishingStateTest.BROWSER;

    private UrlReputationServer server;
    private Application app;
    private CoreAccessibilityService service;

    @Before
    public void setUp() throws Exception {
        server = new UrlReputationServer();
        System.setProperty(UrlReputationServer.URL_SETTING, server.url());
        app = ApplicationProvider.getApplicationContext();
        AntiphishingStateTest.installBrowser(app);
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        service = Robolectric.setupService(CoreAccessibilityService.class);
        service.onServiceConnected();
        Shadows.shadowOf(getMainLooper()).idle();
        // the browser comes to the front: its strategy starts and takes its page's events
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        Shadows.shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        System.clearProperty(UrlReputationServer.URL_SETTING);
        server.close();
    }

    @Test
    public void aMaliciousAddressIsBlockedWithTheBlockingPage() throws Exception {
        ShadowApplication shadow = Shadows.shadowOf(app);
        showPage("http://198.51.100.7/login");
        waitFor(() -> shadow.peekNextStartedActivity() != null);

        Intent blocked = shadow.getNextStartedActivity();
        assertEquals(AntiphishingBlockingActivity.class.getName(), blocked.getComponent().getClassName());
        String page = blocked.getStringExtra("ANTIPHISHING_BLOCKED_URL");
        assertTrue(page, page.matches("http://127\\.0\\.0\\.1:\\d+/blocked\\.html"));
        String html = fetch(page);
        assertTrue(html, html.contains("PHISHING: http://198.51.100.7/login"));

        ActivityController<AntiphishingBlockingActivity> controller = Robolectric.buildActivity(AntiphishingBlockingActivity.class, blocked).setup();
        WebView shown = find(controller.get().getWindow().getDecorView());
        assertEquals(page, Shadows.shadowOf(shown).getLastLoadedUrl());
        // open anyway: the page's address leaves the blocking page for a browser
        assertTrue(Shadows.shadowOf(shown).getWebViewClient().shouldOverrideUrlLoading(shown, "http://198.51.100.7/login"));
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("http://198.51.100.7/login"), opened.getData());
        // back to safety: the page's own link stays in it, and leaving goes home
        String leave = page.replace("blocked.html", "leave.html");
        assertTrue(!Shadows.shadowOf(shown).getWebViewClient().shouldOverrideUrlLoading(shown, leave));
        fetch(leave);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aCleanAddressIsCountedAndLetThrough() throws Exception {
        ScanCounter counter = LicensedApp.component().scanCounter.get();
        int before = counter.getScannedCount(BROWSER);
        showPage("http://192.0.2.10/news");
        waitFor(() -> counter.getScannedCount(BROWSER) > before);
        assertEquals(1, server.answered());
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyAddressIsNotLookedUp() throws Exception {
        showPage("");
        Thread.sleep(300);
        Shadows.shadowOf(getMainLooper()).idle();
        assertEquals(0, server.answered());
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    /** The browser shows a page whose address bar holds {@code url}. */
    private void showPage(String url) throws Exception {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(BROWSER);
        AccessibilityNodeInfo bar = AccessibilityNodeInfo.obtain();
        bar.setPackageName(BROWSER);
        bar.setText(url);
        Shadows.shadowOf(root).addChild(bar);
        AccessibilityWindowInfo window = AccessibilityWindowInfo.obtain();
        Shadows.shadowOf(window).setRoot(root);
        Shadows.shadowOf((AccessibilityService) service).setWindows(Collections.singletonList(window));
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
    }

    private static AccessibilityEvent event(int type) {
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(BROWSER);
        return event;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            Shadows.shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static WebView find(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
