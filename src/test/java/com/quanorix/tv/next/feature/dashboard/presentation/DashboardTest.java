package com.quanorix.tv.next.feature.dashboard.presentation;

import android.app.Application;
import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.R;
import com.quanorix.etvs.gp.Screen;
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest;
import com.quanorix.tv.next.feature.settings.presentation.LanguagePickerDialog;
import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.quanorix.tv.next.main.presentation.view.MenuSwitchItemView;

import com.quanorix.standin.ModuleUpdateServer;

import unnamed.Consent;
import unnamed.ConsentStore;
import unnamed.NativeModuleType;
import unnamed.NativeModules;
import unnamed.OnDemandScanStateHolder;
import unnamed.PreferenceKeys;
import unnamed.ScanInfiltration;
import unnamed.ScanStateBase;
import unnamed.ScanRepository;
import unnamed.SettingsStore2;

import static com.quanorix.etvs.gp.Screen.collect;
import static com.quanorix.etvs.gp.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The set-up, licensed app opens on the dashboard: its sections and cards show the program's
 * state, the D-pad moves between cards and rows, a feature card opens its screen (the antivirus
 * settings, the settings, the customer-care form), the scan card
 * runs a real scan, and the status card then tells its time and leads to the threats it found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DashboardTest {
    static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    @Test
    public void theDashboardShowsTheStateAndEachCardLeadsWhereItSays() throws Exception {
        write(new File(Environment.getExternalStorageDirectory(), "Download/eicar.com"), EICAR);
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        LicensedApp.component().termsOfUse.get().giveConsent();
        FragmentActivity activity = (FragmentActivity) Screen.start(Screen.launcherIntent()).activity;
        assertTrue(activity instanceof EstvsMainActivity);
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Protection status", "You are protected", "No issues found", "Scans", "Scan now")));

        // the D-pad goes from card to card, and down from row to row to the sections below
        View status = cardWithText(activity, "You are protected");
        status.requestFocus();
        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Update detection modules", title(focused(activity)));
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Scan now", title(focused(activity)));
        List<String> below = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            below.addAll(texts(activity));
        }
        assertTrue(below.toString(), below.containsAll(Arrays.asList("Account", "Log in to Security for TV", "Features", "Antivirus")));
        // the features' antivirus card opens the antivirus settings; Back returns to the dashboard
        cardWithText(activity, "Antivirus").performClick();
        List<String> settings = texts(activity);
        assertTrue(settings.toString(), settings.contains("Standard: apps and app files"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        List<String> back = texts(activity);
        for (int i = 0; i < 5; i++) {
            key(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        assertTrue(back.toString(), back.contains("Antivirus"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Protection status"));

        cardWithText(activity, "Scan now").performClick();
        ScanRepository scans = LicensedApp.component().scanRepository.get();
        long deadline = System.currentTimeMillis() + 30_000;
        while (scans.isRunning() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Security risk", "Select to resolve", "Threats found")));

        cardWithText(activity, "Security risk").performClick();
        shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Threats detected", "Resolve all")));
        // the scan's end is stored from the clock as its report arrives, and a time not before now
        // reads as never: the card, read anew as the dashboard shows again, tells the scan's time
        Thread.sleep(2);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(texts(activity).toString(), texts(activity).contains("Last scan: just now\nLast update: never"));
    }

    @Test
    public void theCardsThatLeadToScreensOfTheirOwnReachThem() throws Exception {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        LicensedApp.component().termsOfUse.get().giveConsent();
        // a product without the account feature: the features' licence card in place of the account card
        LicensedApp.component().accountFeature = () -> false;
        FragmentActivity activity = (FragmentActivity) Screen.start(Screen.launcherIntent()).activity;
        // the promo card opens the upgrade offer, here where Play's billing service doesn't answer
        cardWithText(activity, "Upgrade to Premium").performClick();
        UpgradeViewModelTest.showsBillingUnavailable(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // the anti-phishing switch card turns the protection off at once; turned off, it asks
        // in its dialog before it turns it on again
        cardWithText(activity, "You are protected").requestFocus();
        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        cardWithText(activity, "On: your browsers are protected").performClick();
        shows(activity, "Off: select to turn it on");
        cardWithText(activity, "Off: select to turn it on").performClick();
        DialogFragment dialog = (DialogFragment) shownFragment(activity);
        List<String> asked = new ArrayList<>();
        collect(dialog.requireDialog().getWindow().getDecorView(), asked);
        assertTrue(asked.toString(), asked.contains("Turn on anti-phishing protection?"));
        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        shows(activity, "On: your browsers are protected");

        // the features' settings card opens the settings, whose CEIP switch turns the consent given
        // in the onboarding on and off
        for (int i = 0; i < 5; i++) {
            key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        cardWithText(activity, "Settings").performClick();
        shows(activity, "Customer Experience Improvement Program");
        MenuSwitchItemView ceip = activity.findViewById(R.id.P2);
        ConsentStore consents = LicensedApp.component().consentStore.get();
        assertFalse(ceip.isChecked());
        ceip.performClick();
        assertTrue(ceip.isChecked());
        assertTrue(consents.isGiven(Consent.Analytics.INSTANCE));
        ceip.performClick();
        assertFalse(consents.isGiven(Consent.Analytics.INSTANCE));
        activity.getOnBackPressedDispatcher().onBackPressed();

        // the features' help card, right of the settings card, opens the customer-care form
        shows(activity, "Settings");
        cardWithText(activity, "Settings").requestFocus();
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        cardWithText(activity, "Help and support").performClick();
        List<String> form = texts(activity);
        assertTrue(form.toString(), form.containsAll(Arrays.asList("Case type", "Issue", "Describe the issue", "Send")));
        activity.getOnBackPressedDispatcher().onBackPressed();

        // the features' licence card opens the licence screen: the stored licence's tier, the days
        // left of a premium licence that is no subscription, no upgrade offer, and the key's entry
        shows(activity, "License");
        cardWithText(activity, "License").performClick();
        List<String> license = texts(activity);
        assertTrue(license.toString(), license.containsAll(Arrays.asList("License: PREMIUM", "Enter license key")));
        assertTrue(license.toString(), license.stream().anyMatch(text -> text.matches("[12] days? remaining")));
        assertFalse(license.toString(), license.contains("Upgrade"));
        activity.getOnBackPressedDispatcher().onBackPressed();

        // the settings' language item opens the language picker; the language chosen there is
        // stored as the app's language and applied, and the item shows it when the settings open again
        shows(activity, "Settings");
        cardWithText(activity, "Settings").performClick();
        shows(activity, "Language");
        activity.findViewById(R.id.p).performClick();
        DialogFragment picker = (DialogFragment) shownFragment(activity);
        assertTrue(picker instanceof LanguagePickerDialog);
        View pickerWindow = picker.requireDialog().getWindow().getDecorView();
        List<String> languages = new ArrayList<>();
        collect(pickerWindow, languages);
        assertTrue(languages.toString(), languages.containsAll(Arrays.asList("English (United States)", "Deutsch (Deutschland)")));
        assertFalse(languages.toString(), languages.contains("Русский (Россия)"));
        List<View> german = new ArrayList<>();
        find(pickerWindow, "Deutsch (Deutschland)", german);
        german.get(0).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shows(activity, "Settings");
        cardWithText(activity, "Settings").performClick();
        shows(activity, "Deutsch (Deutschland)");
        assertEquals("de", SettingsStore2.get(PreferenceKeys.APP_LANGUAGE));
        assertEquals("de-DE", activity.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        activity.getOnBackPressedDispatcher().onBackPressed();

        // a browser whose pages the protection reads through the accessibility service, which is
        // off: the anti-phishing card that asks for attention leads to the screen that asks for it
        Application app = activity.getApplication();
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.mozilla.tv.firefox";
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        shadowOf(app.getPackageManager()).installPackage(browser);
        ComponentName browserActivity = new ComponentName(browser.packageName, browser.packageName + ".BrowserActivity");
        IntentFilter browsable = new IntentFilter(Intent.ACTION_VIEW);
        browsable.addCategory(Intent.CATEGORY_BROWSABLE);
        browsable.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browserActivity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browserActivity, browsable);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + browser.packageName)));
        shows(activity, "Settings");
        for (int i = 0; i < 5; i++) {
            key(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        shows(activity, "Anti-Phishing needs your attention");
        cardWithText(activity, "Anti-Phishing needs your attention").performClick();
        shows(activity, "Allow accessibility");
    }

    @Test
    public void theUpdateCardInstallsNewerDetectionModulesOnlyFromAServerThatGivesThem() throws Exception {
        String sample = "QRX-TESTSIG:BACKDOOR-UPDATE-ONLY/F";
        write(new File(Environment.getExternalStorageDirectory(), "Download/sample.dex"), sample);
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        LicensedApp.component().termsOfUse.get().giveConsent();
        FragmentActivity activity = (FragmentActivity) Screen.start(Screen.launcherIntent()).activity;
        List<ScanStateBase.ScanState> states = new ArrayList<>();
        new ViewModelProvider(shownFragment(activity)).get(OnDemandScanStateHolder.class).getStateLiveData().observeForever(states::add);
        ScanRepository scans = LicensedApp.component().scanRepository.get();
        NativeModules engine = new NativeModules(scans.session);
        int shipped = engine.getModuleInfo(NativeModuleType.SCANNER).getVersionCode();

        // no server answers: the update ends in its error state, and the modules and time stay
        ModuleUpdateServer gone = new ModuleUpdateServer(shipped + 1);
        System.setProperty(ModuleUpdateServer.URL_SETTING, gone.url());
        gone.close();
        try {
            assertEquals(ScanStateBase.ScanState.UPDATED_ERROR, update(activity, states));
            assertEquals(shipped, engine.getModuleInfo(NativeModuleType.SCANNER).getVersionCode());
            assertEquals(0L, (long) SettingsStore2.get(PreferenceKeys.LAST_UPDATE_TIME));
            assertTrue(texts(activity).toString(), texts(activity).contains("Last scan: never\nLast update: never"));

            // the server gives a newer scanner module, whose list names the sample
            StringBuilder pattern = new StringBuilder();
            for (byte b : sample.getBytes(StandardCharsets.US_ASCII)) {
                pattern.append(String.format("%02x", b));
            }
            try (ModuleUpdateServer server = new ModuleUpdateServer(shipped + 1, "Android/Backdoor.Testmarker.F critical " + pattern)) {
                System.setProperty(ModuleUpdateServer.URL_SETTING, server.url());
                assertEquals(ScanStateBase.ScanState.UPDATED, update(activity, states));
            }
            assertEquals(shipped + 1, engine.getModuleInfo(NativeModuleType.SCANNER).getVersionCode());
            assertTrue(texts(activity).toString(), texts(activity).contains("Last scan: never\nLast update: just now"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertTrue(texts(activity).toString(), texts(activity).containsAll(Arrays.asList("Update detection modules", "just now", "Scan now")));
        } finally {
            System.clearProperty(ModuleUpdateServer.URL_SETTING);
        }

        // the next scan finds the sample that only the new list names
        cardWithText(activity, "Scan now").performClick();
        long deadline = System.currentTimeMillis() + 30_000;
        while (scans.isRunning() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<String> found = new ArrayList<>();
        for (ScanInfiltration item : scans.getFinished().getValue().getItems()) {
            found.add(item.getThreatName() + " " + new File(item.getPath()).getName());
        }
        assertEquals(Arrays.asList("Android/Backdoor.Testmarker.F sample.dex"), found);
    }

    /**
     * Clicks the update card, which shows the update running at once, and waits for the update to
     * end: the end state that the card's model went through.
     */
    static ScanStateBase.ScanState update(FragmentActivity activity, List<ScanStateBase.ScanState> states) throws InterruptedException {
        states.clear();
        cardWithText(activity, "Update detection modules").performClick();
        // the cards laid out at once, before the looper runs what the update's end may have sent
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        List<String> shown = new ArrayList<>();
        collect(decor, shown);
        assertTrue(shown.toString(), shown.contains("Updating…"));
        assertEquals(ScanStateBase.ScanState.UPDATING, states.get(0));
        // the update's end: the card may show other states before it (the selection cleared after an earlier update)
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            for (ScanStateBase.ScanState state : states) {
                if (state == ScanStateBase.ScanState.UPDATED || state == ScanStateBase.ScanState.UPDATED_ERROR) {
                    return state;
                }
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return states.get(states.size() - 1);
    }

    /**
     * A D-pad press as the window delivers it: to the views first, and when none takes it, the
     * focus moves the way the key points, as the view root moves it.
     */
    static void key(FragmentActivity activity, int code) {
        View decor = activity.getWindow().getDecorView();
        if (!decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code))) {
            int direction = code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                    : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : View.FOCUS_UP;
            View next = decor.findFocus().focusSearch(direction);
            if (next != null) {
                next.requestFocus(direction);
            }
        }
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card view that shows the text. */
    static View cardWithText(FragmentActivity activity, String text) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        assertEquals(text, 1, found.size());
        View view = found.get(0);
        while (!view.isFocusable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits until the screen shows the text, which the program's state sends on other threads. */
    static void shows(FragmentActivity activity, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        while (!texts(activity).contains(text) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(texts(activity).toString(), texts(activity).contains(text));
    }

    /** The screen or dialog that the main navigation shows now. */
    static Fragment shownFragment(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    static View focused(FragmentActivity activity) {
        return activity.getWindow().getDecorView().findFocus();
    }

    static String title(View card) {
        TextView title = card.findViewById(R.id.card_title);
        return title == null ? null : title.getText().toString();
    }

    static void find(View view, String text, List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    static void write(File file, String content) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.US_ASCII));
        }
    }
}
