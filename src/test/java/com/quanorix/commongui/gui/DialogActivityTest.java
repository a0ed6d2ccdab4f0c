package com.quanorix.commongui.gui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DialogActivity, started without a detached dialog to show (no dialog of the program is one yet),
 * closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {
    @Test
    public void withoutADialogItClosesAtOnce() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        // an activity that finishes in onCreate is not started by Android
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, new Intent(app, DialogActivity.class)).create().get();
        assertTrue(activity.isFinishing());
    }
}
