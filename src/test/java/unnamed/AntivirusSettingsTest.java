package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.R;
import com.quanorix.etvs.gp.Screen;
import com.quanorix.tv.next.feature.antivirus.presentation.ScanLevelPickerDialog;
import com.quanorix.tv.next.feature.antivirus.presentation.SmartScanDialog;
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest;
import com.quanorix.tv.next.main.presentation.view.MenuSelectorItemView;
import com.quanorix.tv.next.main.presentation.view.MenuSwitchItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The antivirus settings screen, opened from the dashboard as the user works it: each item changes
 * its setting, the screen of the next start shows what was set, and the scans run by it;
 * premium-only items stay locked without the premium licence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AntivirusSettingsTest {
    static final long DAY = 86_400_000L;

    Application app;
    AppComponentImpl component;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        component = LicensedApp.component();
        LicensedApp.initializeWorkManager();
    }

    @Test
    public void eachSettingChangedOnTheScreenIsKeptAfterARestartAndTheNextScanRunsAtItsLevel() throws Exception {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 30 * DAY));
        FragmentActivity activity = openSettings();
        // as installed: real-time protection on, level 1, scans while charging, LiveGrid reputation
        assertEquals(java.util.List.of(true, false, false, false, true, true, false), switches(activity));
        assertEquals("Standard: apps and app files", level(activity));

        for (int id : new int[]{R.id.W2, R.id.V2, R.id.T2, R.id.U2, R.id.S2, R.id.R2}) {
            click(activity, id);
        }
        // the scan level's value opens its picker
        assertTrue(activity.findViewById(R.id.a2).findViewById(R.id.valueLabel).performClick());
        settle();
        clickInDialog(activity, ScanLevelPickerDialog.class, R.id.scanLevelTwoButton);
        click(activity, R.id.X2);
        clickInDialog(activity, SmartScanDialog.class, R.id.smartScanOnButton);
        java.util.List<Boolean> changed = java.util.List.of(false, true, true, true, false, false, true);
        assertEquals(changed, switches(activity));
        assertEquals("In-depth: all files", level(activity));

        // the app is closed and started again
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();
        Screen screen = Screen.start(Screen.launcherIntent());
        activity = openSettings((FragmentActivity) screen.activity);
        assertEquals(changed, switches(activity));
        assertEquals("In-depth: all files", level(activity));

        // the user's next scan, from the dashboard, takes the level that the screen set
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(2, ThreatsFlowTest.scanFromDashboard(screen).getPriority());
    }

    @Test
    public void premiumItemsOfferTheUpgradeWithoutThePremiumLicenceAndOpenWithIt() {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 30 * DAY));
        FragmentActivity activity = openSettings();
        MenuSwitchItemView idleScan = activity.findViewById(R.id.T2);
        assertFalse(idleScan.isPremium());
        click(activity, R.id.X2);
        assertNotNull(dialog(activity, SmartScanDialog.class));

        // the licence ends while the app runs: the next time the settings open, the items are locked
        LicensedApp.setLicense(LicensedApp.premiumLicense(System.currentTimeMillis() - DAY));
        activity.getOnBackPressedDispatcher().onBackPressed();
        openSettings(activity);
        idleScan = activity.findViewById(R.id.T2);
        assertTrue(idleScan.isPremium());
        assertTrue(((MenuSwitchItemView) activity.findViewById(R.id.X2)).isPremium());
        click(activity, R.id.T2);
        NavController controller = navController(activity);
        NavDestination upsell = controller.getCurrentDestination();
        assertEquals(R.id.H2, upsell.getId());
        Bundle arguments = controller.getCurrentBackStackEntry().getArguments();
        assertEquals("antivirusSettings/onIdleScan", arguments.getString("navigationPath"));
        assertFalse("a locked item changes nothing", idleScan.isChecked());
        UpgradeViewModelTest.showsBillingUnavailable(activity);

        // back from the upgrade page, the settings show what is stored again, real-time protection on
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertNotNull("back on the settings", activity.findViewById(R.id.W2));
        assertEquals(java.util.List.of(true, false, false, false, true, true, false), switches(activity));
    }

    /** The settings screen, opened from the dashboard's antivirus card of a fresh start. */
    FragmentActivity openSettings() {
        return openSettings((FragmentActivity) Screen.start(Screen.launcherIntent()).activity);
    }

    static FragmentActivity openSettings(FragmentActivity activity) {
        ThreatsFlowTest.clickCard(activity, "Antivirus");
        settle();
        return activity;
    }

    static NavController navController(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        throw new AssertionError("no navigation host");
    }

    static java.util.List<Boolean> switches(FragmentActivity activity) {
        java.util.List<Boolean> states = new java.util.ArrayList<>();
        for (int id : new int[]{R.id.W2, R.id.X2, R.id.V2, R.id.T2, R.id.U2, R.id.S2, R.id.R2}) {
            states.add(((MenuSwitchItemView) activity.findViewById(id)).isChecked());
        }
        return states;
    }

    static String level(FragmentActivity activity) {
        MenuSelectorItemView item = activity.findViewById(R.id.a2);
        return ((android.widget.TextView) item.findViewById(R.id.valueLabel)).getText().toString();
    }

    static void click(FragmentActivity activity, int id) {
        View item = activity.findViewById(id);
        assertNotNull(item);
        assertTrue(activity.getResources().getResourceEntryName(id), item.performClick());
        settle();
    }

    static Dialog dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return ((DialogFragment) fragment).requireDialog();
            }
        }
        return null;
    }

    static void clickInDialog(FragmentActivity activity, Class<? extends DialogFragment> type, int button) {
        Dialog dialog = dialog(activity, type);
        assertNotNull("no " + type.getSimpleName(), dialog);
        assertTrue(dialog.findViewById(button).performClick());
        settle();
    }

    /** Lets the screen's reads on the background dispatcher reach its views. */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
