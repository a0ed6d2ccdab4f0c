package com.quanorix.commongui.gui;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import unnamed.ExternalActionHandler;
import unnamed.ServiceLocator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExternalActionsActivityTest {

    @Test
    public void aViewedUriReachesTheExternalActionHandlersCallbacksAndTheActivityFinishes() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(getMainLooper()).idle();
        Uri uri = Uri.parse("content://com.example.files/document/7");
        List<Uri> seen = new ArrayList<>();
        // ExternalActionHandler has no registering member; the callback goes into its set directly
        ExternalActionHandler handler = ServiceLocator.getInstance().getService(ExternalActionHandler.class);
        Field callbacks = ExternalActionHandler.class.getDeclaredField("pendingHandlers");
        callbacks.setAccessible(true);
        ((Set<Function1<Uri, Boolean>>) callbacks.get(handler)).add(viewed -> seen.add(viewed));

        Intent view = new Intent(Intent.ACTION_VIEW, uri).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, 0);
        assertEquals(ExternalActionsActivity.class.getName(), found.get(0).activityInfo.name);
        ExternalActionsActivity activity = Robolectric.buildActivity(ExternalActionsActivity.class,
                view.setClassName(app, found.get(0).activityInfo.name)).setup().get();

        assertEquals(List.of(uri), seen);
        assertTrue(activity.isFinishing());
        assertNull(activity.getIntent().getData());
    }
}
