package com.quanorix.feature.antiphishing.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.ComposeUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SecureBrowserActivityTest {

    @Test
    public void opensTheLinkAndHandsItToAnExternalBrowser() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, SecureBrowserActivity.class).putExtra("URL", "https://www.example.com/offer");
        SecureBrowserActivity activity = Robolectric.buildActivity(SecureBrowserActivity.class, intent).setup().get();
        ComposeUi ui = new ComposeUi(activity);
        ui.awaitText("Open in browser");
        assertEquals("https://www.example.com/offer", Shadows.shadowOf(find(activity.getWindow().getDecorView())).getLastLoadedUrl());

        ui.click("Open in browser");
        ComposeUi.settle();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://www.example.com/offer"), opened.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutALinkItCloses() {
        Application app = ApplicationProvider.getApplicationContext();
        SecureBrowserActivity activity = Robolectric.buildActivity(SecureBrowserActivity.class,
                new Intent(app, SecureBrowserActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
