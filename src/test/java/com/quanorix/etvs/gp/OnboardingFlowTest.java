package com.quanorix.etvs.gp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.standin.IpLocationServer;
import com.quanorix.tv.next.feature.activation.presentation.PurchaseActivationComposeActivity;
import com.quanorix.tv.next.feature.onboarding.presentation.OnboardingComposeActivity;
import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The onboarding's flows as a user goes through them from the launcher on a fresh install: each
 * choice is made on the screen, and what the app stored is checked in its preferences. The
 * IP-location lookup goes to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class OnboardingFlowTest {
    private IpLocationServer ipLocation;
    private Activity activity;

    @Before
    public void startIpLocation() throws Exception {
        NoInfiniteAnimations.install();
        ipLocation = new IpLocationServer("AT");
        System.setProperty(IpLocationServer.URL_SETTING, ipLocation.url());
    }

    @After
    public void stopIpLocation() {
        System.clearProperty(IpLocationServer.URL_SETTING);
        ipLocation.close();
        NoInfiniteAnimations.uninstall();
    }

    @Test
    public void acceptAllLeadsThroughCountryScanAndPermissionToTheMainActivity() {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Screen.start(Screen.launcherIntent()).activity;
        awaitText("Welcome to Security");
        click("Accept all");

        // The country that the lookup found is chosen already.
        awaitText("Select your country");
        awaitText("Austria");
        assertTrue(ipLocation.requests() > 0);
        click("Continue");

        awaitText("Start scanning");
        click("Start scanning");

        awaitText("Allow access to files");
        clickInDialog("Continue");

        Intent next = awaitStartedActivity();
        assertEquals(EstvsMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1, acceptedEulaVersion());
        for (String consent : new String[]{"Usage", "Ads", "Analytics", "Troubleshooting", "Financial"}) {
            assertTrue(consent, prefs("consents").getBoolean(consent, false));
        }
        assertEquals("AT", prefs("app_info").getString("country", null));
        assertTrue(prefs("first_scan").getBoolean("pending", false));
        assertTrue(prefs("app_setup").getBoolean("set_up", false));

        // A second start after the setup asks for none of it again: without a licence it goes on
        // to the activation.
        activity = Screen.start(Screen.launcherIntent()).activity;
        assertEquals(PurchaseActivationComposeActivity.class, activity.getClass());
        for (int i = 0; i < 20; i++) {
            settle();
        }
        assertFalse(texts().contains("Welcome to Security"));
        assertFalse(texts().contains("Select your country"));
        assertFalse(texts().contains("Start scanning"));
    }

    @Test
    public void customConsentKeepsTheDeclinedConsentsAndThePermissionMayBeSkipped() {
        activity = Screen.start(Screen.launcherIntent()).activity;
        awaitText("Welcome to Security");
        click("Customize");

        awaitText("Choose your consents");
        click("LiveGrid reputation system");
        click("Accept selected");

        awaitText("Select your country");
        assertEquals(1, acceptedEulaVersion());
        assertTrue(prefs("consents").getBoolean("Usage", false));
        for (String declined : new String[]{"Ads", "Analytics", "Troubleshooting", "Financial"}) {
            assertFalse(declined, prefs("consents").getBoolean(declined, true));
        }
        awaitText("Austria");
        click("Continue");
        awaitText("Start scanning");
        click("Start scanning");

        // Not now, then on without the permissions.
        awaitText("Allow access to files");
        clickInDialog("Not now");
        awaitText("Continue without");
        click("Continue without");

        assertEquals(EstvsMainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        assertTrue(prefs("app_setup").getBoolean("set_up", false));
    }

    @Test
    public void theConsentsAndTheCountryAreKeptAcrossARestart() {
        activity = Screen.start(Screen.launcherIntent()).activity;
        awaitText("Welcome to Security");
        click("Accept all");

        // Another country than the one that the lookup found.
        awaitText("Austria");
        click("Austria");
        awaitText("Albania");
        clickInDialog("Albania");
        awaitText("Albania");
        click("Continue");
        awaitText("Start scanning");
        assertEquals("AL", prefs("app_info").getString("country", null));

        // A new start asks neither for the consents nor for the country again: it goes on where
        // the setup stopped.
        activity = Screen.start(Screen.launcherIntent()).activity;
        assertEquals(OnboardingComposeActivity.class, activity.getClass());
        awaitText("Start scanning");
        assertFalse(texts().contains("Welcome to Security"));
        assertFalse(texts().contains("Select your country"));
        assertEquals("AL", prefs("app_info").getString("country", null));
        assertEquals(1, acceptedEulaVersion());
    }

    /** The EULA's version in the accepted terms of use. */
    private static int acceptedEulaVersion() {
        return LicensedApp.component().consentStore.get().acceptedEulaVersion();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static android.content.SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Lets the main looper and the app's background work run a little. */
    private static void settle() {
        Shadows.shadowOf(getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Shadows.shadowOf(getMainLooper()).idle();
    }

    private void awaitText(String text) {
        for (int i = 0; i < 250; i++) {
            if (texts().contains(text)) {
                return;
            }
            settle();
        }
        throw new AssertionError("\"" + text + "\" not shown; the screen shows " + texts());
    }

    private static Intent awaitStartedActivity() {
        for (int i = 0; i < 250; i++) {
            Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            settle();
        }
        throw new AssertionError("no activity started");
    }

    /** The texts of the activity's window and of the dialogs shown over it. */
    private List<String> texts() {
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

    private void click(String text) {
        click(text, roots(activity.getWindow().getDecorView()));
    }

    private void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        click(text, roots(dialog.getWindow().getDecorView()));
    }

    /** Clicks the clickable node that shows [text], as the D-pad's centre key would. */
    @SuppressWarnings("unchecked")
    private void click(String text, List<SemanticsNode> roots) {
        List<SemanticsNode> all = new ArrayList<>();
        for (SemanticsNode root : roots) {
            collect(root, all);
        }
        for (SemanticsNode node : all) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && showsText(node, text)) {
                AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                action.getAction().invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows \"" + text + "\"");
    }

    private static boolean showsText(SemanticsNode node, String text) {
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
