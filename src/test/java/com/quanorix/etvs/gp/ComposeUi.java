package com.quanorix.etvs.gp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;

/**
 * What a user does on an activity's Compose screens and the dialogs over them: reads the texts,
 * clicks what shows a text (as the D-pad's centre key would), types into a field by its test tag.
 */
public final class ComposeUi {
    private final Activity activity;

    public ComposeUi(Activity activity) {
        this.activity = activity;
    }

    /** Lets the main looper and the app's background work run a little. */
    public static void settle() {
        Shadows.shadowOf(getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Shadows.shadowOf(getMainLooper()).idle();
    }

    public void awaitText(String text) {
        for (int i = 0; i < 250; i++) {
            if (texts().contains(text)) {
                return;
            }
            settle();
        }
        throw new AssertionError("\"" + text + "\" not shown; the screen shows " + texts());
    }

    /** The texts of the activity's window and of the dialogs shown over it. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    texts.add(text.getText());
                }
            }
        }
        return texts;
    }

    /** The content descriptions of the images shown. */
    public List<String> descriptions() {
        List<String> descriptions = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                descriptions.addAll(node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()));
            }
        }
        return descriptions;
    }

    /** Clicks the last clickable node that shows [text]: a dialog's over the screen's. */
    @SuppressWarnings("unchecked")
    public void click(String text) {
        SemanticsNode found = null;
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, text)) {
                found = node;
            }
        }
        if (found == null) {
            throw new AssertionError("nothing clickable shows \"" + text + "\"; the screen shows " + texts());
        }
        AccessibilityAction<Function0<Boolean>> action = found.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        settle();
    }

    /** Types [text] into the field tagged [tag], as the keyboard would. */
    @SuppressWarnings("unchecked")
    public void type(String tag, String text) {
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    && tag.equals(node.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))
                    && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                AccessibilityAction<Function1<AnnotatedString, Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
                action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                settle();
                return;
            }
        }
        throw new AssertionError("no field " + tag + "; the screen shows " + texts());
    }

    private static boolean shows(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<SemanticsNode> nodes() {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        List<SemanticsNode> all = new ArrayList<>();
        for (View window : windows) {
            for (SemanticsNode root : roots(window)) {
                collect(root, all);
            }
        }
        return all;
    }

    /** The merged semantics trees of the Compose views in [view]: a button's label is on the button. */
    private static List<SemanticsNode> roots(View view) {
        List<SemanticsNode> roots = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            roots.add(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                roots.addAll(roots(group.getChildAt(i)));
            }
        }
        return roots;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
