package com.quanorix.etvs.gp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;

/**
 * Starts the app's activities as Android would and reads what the screen shows: the visible texts
 * of views and of Compose semantics, and a PNG of the window.
 */
public final class Screen {
    public final Activity activity;

    private Screen(Activity activity) {
        this.activity = activity;
    }

    /** The launcher intent that the manifest declares. */
    public static Intent launcherIntent() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return intent.setClassName(app, found.get(0).activityInfo.name);
    }

    /** Starts the intent's activity, then each activity that it starts in turn, and returns the last one. */
    @SuppressWarnings("unchecked")
    public static Screen start(Intent intent) {
        Application app = ApplicationProvider.getApplicationContext();
        Activity current = null;
        while (intent != null) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
                // as on Android, an activity that finishes in onCreate goes no further
                if (!controller.get().isFinishing()) {
                    controller.start().postCreate(null).resume().visible().topActivityResumed(true);
                }
                Shadows.shadowOf(getMainLooper()).idle();
                current = controller.get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        return new Screen(current);
    }

    /** The texts that the screen shows, in order. */
    public List<String> texts() {
        return texts(activity);
    }

    /** The texts that the activity's window shows, in order. */
    public static List<String> texts(Activity activity) {
        Shadows.shadowOf(getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The first shown text view, the view or below it, that shows {@code text}; null where none does. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

        /** Adds the texts that the view and its visible children show, in order. */
    public static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Writes the texts and a PNG of the window under the given directory. */
    public void write(File dir) throws IOException {
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder text = new StringBuilder(activity.getClass().getName()).append('\n');
        for (String line : texts()) {
            text.append(line).append('\n');
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.txt"))) {
            out.write(text.toString().getBytes("UTF-8"));
        }
    }
}
