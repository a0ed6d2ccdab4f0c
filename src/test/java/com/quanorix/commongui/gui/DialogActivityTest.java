package com.quanorix.commongui.gui;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.commongui.gui.common.fragments.BaseDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.Analytics;
import unnamed.DialogController;
import unnamed.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DialogActivity shows the detached dialog whose controller class its extra DETACHED_DIALOG_NAME
 * names, and closes with it; without a dialog to show it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {
    /** A detached dialog as the legacy modules declare theirs: a controller over its view part. */
    public static class NoticeDialog extends DialogController {
        public NoticeDialog() {
            super(new BaseDialogFragment() {
                @Override
                public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
                    TextView text = new TextView(inflater.getContext());
                    text.setText("Notice");
                    return text;
                }
            });
        }
    }

    @Test
    public void theNamedDialogShowsAndBackClosesIt() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(app, DialogActivity.class).putExtra("DETACHED_DIALOG_NAME", NoticeDialog.class);
        ActivityController<DialogActivity> controller = Robolectric.buildActivity(DialogActivity.class, intent).setup();
        DialogActivity activity = controller.get();
        View content = activity.findViewById(ViewIds.dialog_content);
        assertEquals("Notice", ((TextView) content).getText().toString());
        assertSame(activity.controller, content.getTag(ViewIds.dialog_controller));
        assertTrue(Analytics.events.toString(), Analytics.events.contains("dialog_shown{dialog=NoticeDialog}"));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void withoutADialogItClosesAtOnce() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        // an activity that finishes in onCreate is not started by Android
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, new Intent(app, DialogActivity.class)).create().get();
        assertTrue(activity.isFinishing());
    }
}
